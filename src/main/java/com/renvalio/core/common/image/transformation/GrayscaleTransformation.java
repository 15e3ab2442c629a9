package com.renvalio.core.common.image.transformation;

/**
 * The served glide-transformations grayscale under the module's name.
 */
public class GrayscaleTransformation extends jp.wasabeef.glide.transformations.GrayscaleTransformation {
}

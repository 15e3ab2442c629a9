/*
 * Exposes the glide-transformations rounded corners under this package with the same two
 * constructors; radius and margin reach the parent as given, and cornerType picks the corners.
 */
package com.renvalio.core.common.image.transformation;

/**
 * The served glide-transformations rounded corners under the module's name.
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin) {
        super(radius, margin);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}

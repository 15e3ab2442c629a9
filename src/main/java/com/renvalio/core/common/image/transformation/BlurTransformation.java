package com.renvalio.core.common.image.transformation;

import android.content.Context;

/**
 * The served glide-transformations blur under the module's name; Glide 4 passes the context at
 * transform time, so the one given here is not needed.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    /**
     * Only the radius reaches the parent; the context is not kept.
     */
    public BlurTransformation(Context context, int radius) {
        super(radius);
    }
}

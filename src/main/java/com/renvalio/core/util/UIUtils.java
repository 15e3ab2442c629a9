/*
 * Static helpers for view sizes; dip2px hands the conversion straight to ImageLoaderUtil's own
 * dip2px.
 */
package com.renvalio.core.util;

import android.content.Context;

import com.renvalio.core.common.image.ImageLoaderUtil;

public final class UIUtils {

    private UIUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int dip2px(Context context, float dip) {
        return ImageLoaderUtil.dip2px(context, dip);
    }
}

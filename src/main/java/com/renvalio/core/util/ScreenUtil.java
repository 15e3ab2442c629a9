/*
 * Screen helpers that pass straight through to QMUI's display helper and to ImageLoaderUtil, so
 * callers use one class for both.
 */
package com.renvalio.core.util;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.renvalio.core.common.image.ImageLoaderUtil;

public final class ScreenUtil {

    private ScreenUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getScreenWidth(Context context) {
        return QMUIDisplayHelper.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return ImageLoaderUtil.dip2px(context, dp);
    }
}

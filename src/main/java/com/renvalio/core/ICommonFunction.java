/*
 * Pluggable share handler that AppHelper delegates handleShareTask calls to.
 */
package com.renvalio.core;

import android.app.Activity;

public interface ICommonFunction {
    /**
     * 处理分享
     */
    void handleShareTask(Activity activity, String title, String content, String img, String url);
}

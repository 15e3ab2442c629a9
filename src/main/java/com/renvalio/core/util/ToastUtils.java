/*
 * Shows toasts by posting to AppHelper's handler and keeps the last one in sToast. Each new toast
 * cancels the previous one, so messages replace each other instead of queueing. Every resource-id
 * and format overload resolves its text first and then reaches the CharSequence show.
 */
package com.renvalio.core.util;

import android.widget.Toast;

import com.renvalio.core.AppHelper;

public final class ToastUtils {

    /**
     * Set and cleared inside the posted runnables and by cancel.
     */
    private static Toast sToast;

    private ToastUtils() {
        // The class holds only static helpers, so construction is refused even through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId, Object... args) {
        show(resId, Toast.LENGTH_SHORT, args);
    }

    public static void showShort(String format, Object... args) {
        show(format, Toast.LENGTH_SHORT, args);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId, Object... args) {
        show(resId, Toast.LENGTH_LONG, args);
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(int resId, int duration) {
        // getText followed by toString drops any styling from the resource text.
        show(AppHelper.getApplication().getResources().getText(resId).toString(), duration);
    }

    private static void show(int resId, int duration, Object... args) {
        show(String.format(AppHelper.getApplication().getResources().getString(resId), args), duration);
    }

    private static void show(String format, int duration, Object... args) {
        show(String.format(format, args), duration);
    }

    private static void show(final CharSequence text, final int duration) {
        AppHelper.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Cancelling first hides a toast that is still on screen before the new one
                // replaces it in sToast.
                cancel();
                sToast = Toast.makeText(AppHelper.getApplication(), text, duration);
                sToast.show();
            }
        });
    }
}

package com.renvalio.videolib;

import android.content.Context;
import android.view.KeyEvent;

/**
 * The feed player laid over a whole window. It keeps its back button and takes itself off the
 * window again on that button or the back key, giving the status bar and orientation back.
 */
public class JzvdStdTikTokQuickBack extends JzvdStdTikTok {

    public JzvdStdTikTokQuickBack(Context context) {
        super(context);
        // Focus brings the back key here first, before the activity sees it.
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Focus can only be taken once the view is in a window. Without it, the back key reaches
        // the activity and closes it instead of this overlay.
        requestFocus();
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        // Runs after the parent has hidden the top bar, so the bar holding the back button shows
        // in every state.
        topContainer.setVisibility(VISIBLE);
    }

    @Override
    protected void clickBack() {
        clearFloatScreen();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFloatScreen();
            // Returning true consumes the key, so the activity underneath does not also handle
            // back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

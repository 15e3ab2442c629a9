package com.renvalio.videolib;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Player for a full-screen feed: only the picture, the play button when paused and the thin
 * progress line at the bottom are shown; a tap pauses or resumes.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // The top and bottom bars stay hidden in every state, and the thin progress line at the
        // bottom always shows. Only the start button, loading spinner, poster and retry layout
        // follow the state.
        super.setAllControlsVisiblity(INVISIBLE, INVISIBLE, startBtn, loadingPro, posterImg, VISIBLE, retryLayout);
    }

    @Override
    public void onClickUiToggle() {
        // A tap pauses or resumes through the start button's action and never brings the control
        // bars up.
        clickStart();
    }
}

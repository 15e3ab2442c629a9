/*
 * Centres a left drawable and its text as one block by moving the whole draw. onDraw adds the
 * drawable's width, the measured text and, when there is text, the drawable padding. It then
 * shifts the canvas right by half the leftover width before the normal draw. Without a left
 * drawable nothing moves.
 */
package com.renvalio.funny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose left drawable and text are centred together as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftDrawable(@DrawableRes int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Drawn from the left edge, the block is shifted by half the space it leaves free.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = left.getIntrinsicWidth() + textWidth
                    + (textWidth > 0 ? getCompoundDrawablePadding() : 0);
            // E.g. width 300 with 10 padding on each side, icon 24, text 100 and drawable padding
            // 8: body 132, free 148, shift 74.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            canvas.save();
            // A negative free is clamped to 0, so a block too wide for the view is not pushed
            // left.
            canvas.translate(Math.max(free, 0) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}

/*
 * Inflates two text buttons from a layout and forwards taps to an optional listener without
 * changing their look. The owner decides the outcome, then calls doLike to swap the icons and
 * colours, and one of the animations to play on the matching button. The animations are
 * independent of doLike and of each other.
 */
package com.renvalio.funny.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvalio.funny.R;

/**
 * A dislike and a like button side by side. Taps only report to the listener; the owner sets the
 * shown attitude with doLike and plays the matching animation.
 */
public class SmileView extends LinearLayout {
    private TextView tvLike;
    private TextView tvDislike;
    private OnItemClickListener onItemClickListener;

    public SmileView(Context context) {
        this(context, null);
    }

    public SmileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_smile_view, this, true);
        tvLike = findViewById(R.id.tv_like);
        tvDislike = findViewById(R.id.tv_dislike);
        tvLike.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onLike();
            }
        });
        tvDislike.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDislike();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks like (true) or dislike (false) as the last attitude; the other button turns plain.
     */
    public void doLike(boolean like) {
        // Icons go in the top slot, over the text; true shows liked on the like button and plain
        // on dislike, and false does the reverse.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(0, like ? R.drawable.ic_funny_liked : R.drawable.ic_funny_like, 0, 0);
        tvLike.setTextColor(ContextCompat.getColor(getContext(), like ? R.color.color_liked : R.color.color_like));
        tvDislike.setCompoundDrawablesWithIntrinsicBounds(0, like ? R.drawable.ic_funny_dislike : R.drawable.ic_funny_disliked, 0, 0);
        tvDislike.setTextColor(ContextCompat.getColor(getContext(), like ? R.color.color_like : R.color.color_disliked));
    }

    public void likeAnimation() {
        // Grows the like button to 1.4 times its size and back over 400 ms, scaling both axes
        // together.
        ObjectAnimator.ofPropertyValuesHolder(tvLike,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.4f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.4f, 1f))
                .setDuration(400).start();
    }

    public void disLikeAnimation() {
        // Wobbles the dislike button: it tilts to -20, then 20, then -10 degrees and back to 0
        // over 400 ms.
        ObjectAnimator.ofFloat(tvDislike, View.ROTATION, 0f, -20f, 20f, -10f, 0f)
                .setDuration(400).start();
    }

    public interface OnItemClickListener {
        void onLike();

        void onDislike();
    }
}

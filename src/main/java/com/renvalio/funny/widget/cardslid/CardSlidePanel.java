package com.renvalio.funny.widget.cardslid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from a CardAdapter. The top card is swiped away to the right (like, type 1) or
 * to the left (dislike, type 0); its view then goes to the bottom of the stack for a later card.
 */
public class CardSlidePanel extends ViewGroup {
    /** Cards kept as views; the last one waits hidden behind the others. */
    private static final int VIEW_COUNT = 4;
    /**
     * Each lower level is 5% smaller: levels 0, 1, 2 give scale 1, 0.95, 0.90.
     */
    private static final float SCALE_STEP = 0.05f;

    /** The first one is the top card. */
    private final List<View> cards = new ArrayList<>();
    private final int yOffsetStep;
    private final int touchSlop;
    private CardAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    /** Adapter index of the top card. */
    private int showIndex = 0;
    /** The card last brought to the front, to tell an appended list from a replaced one. */
    private int shownIndex = -1;
    private Object shownItem;
    private boolean animating;
    private boolean dragging;
    private float downX;
    private float downY;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in px, truncated, e.g. 27 px at density 2.75.
        yOffsetStep = (int) (10 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Call once: each call inflates and adds another VIEW_COUNT cards and registers another
     * observer.
     */
    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < VIEW_COUNT; i++) {
            View card = inflater.inflate(adapter.getLayoutId(), this, false);
            cards.add(card);
            // Later children draw over earlier ones, so the top card is added last.
            addView(card, 0);
        }
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refill();
            }
        });
        refill();
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    /**
     * Throws the top card out as a swipe would: type 1 to the right, 0 to the left.
     */
    public void vanishOnBtnClick(int type) {
        // Ignored while a throw runs or when no card is left.
        if (!animating && hasTopCard()) {
            vanish(type);
        }
    }

    private boolean hasTopCard() {
        // showIndex passes the end once every card has been thrown; then there is no top card and
        // touches go through.
        return adapter != null && showIndex < adapter.getCount();
    }

    private void refill() {
        int count = adapter.getCount();
        // When the card last shown is gone or another one, the list was replaced: start at its
        // first card. Otherwise rows were appended and the stack goes on where it is.
        if (shownIndex >= count || (shownIndex >= 0 && adapter.getItem(shownIndex) != shownItem)) {
            // Resetting shownIndex lets showTop report the new first card even when its index is 0
            // again.
            showIndex = 0;
            shownIndex = -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            // Card i shows adapter index showIndex + i; cards past the end are hidden.
            bindCard(cards.get(i), showIndex + i);
        }
        arrangeStack();
        showTop();
    }

    private void bindCard(View card, int index) {
        if (index < adapter.getCount()) {
            adapter.bindView(card, index);
            card.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the view keeps taking part in measure and layout.
            card.setVisibility(INVISIBLE);
        }
    }

    private void showTop() {
        // Reports each card once; a refill that keeps the same top card does not call onShow
        // again.
        if (hasTopCard() && shownIndex != showIndex) {
            shownIndex = showIndex;
            shownItem = adapter.getItem(showIndex);
            if (cardSwitchListener != null) {
                cardSwitchListener.onShow(showIndex, cards.get(0));
            }
        }
    }

    /**
     * Lower cards are drawn smaller and lower, so their bottom edges show under the top card.
     */
    private void arrangeStack() {
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            // The last two cards share a level, so the hidden one waits exactly behind the third:
            // with 4 cards the levels are 0, 1, 2, 2.
            int level = Math.min(i, VIEW_COUNT - 2);
            card.setScaleX(1 - SCALE_STEP * level);
            card.setScaleY(1 - SCALE_STEP * level);
            card.setTranslationX(0);
            card.setTranslationY(yOffsetStep * level);
        }
    }

    private void vanish(int type) {
        // Blocks drags and button throws until onVanished has run.
        animating = true;
        View top = cards.get(0);
        // Animates from wherever the drag left the card out to a full width; the end action runs
        // on the main thread.
        top.animate().translationX(type > 0 ? getWidth() : -getWidth()).setDuration(300)
                .withEndAction(() -> onVanished(top, type)).start();
    }

    private void onVanished(View card, int type) {
        int index = showIndex;
        showIndex++;
        // The thrown view moves to the end of the list and to the back of the child order, so
        // index 0 is the new top card in both.
        cards.remove(card);
        cards.add(card);
        removeView(card);
        addView(card, 0);
        if (cardSwitchListener != null) {
            // index is the card just thrown; its view is already at the back but still holds that
            // card's data and offset.
            cardSwitchListener.onCardVanish(index, type, card);
        }
        // The thrown card's view now waits at the bottom for the next card in line.
        bindCard(card, showIndex + VIEW_COUNT - 1);
        // Resets the thrown view's offset and gives every card its new level.
        arrangeStack();
        // Cleared before showTop, so an onShow listener can throw the next card at once.
        animating = false;
        showTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            // A pager around the panel must not take the card's sideways swipe.
            getParent().requestDisallowInterceptTouchEvent(hasTopCard());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && !animating && hasTopCard()) {
            // Taken over only after moving past the touch slop, so taps still reach views inside
            // the card.
            dragging = Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
        }
        // true takes the rest of the gesture from the children; onTouchEvent then gets the moves.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on a down means no later events of that gesture reach this view.
        if (animating || !hasTopCard()) {
            return false;
        }
        View top = cards.get(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moves relative to the down point, so the card follows the finger in both axes.
                top.setTranslationX(ev.getX() - downX);
                top.setTranslationY(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture always springs back however far it went; on a 1080 px panel
                // an up past 270 px throws the card.
                float dx = top.getTranslationX();
                // A card dragged past a quarter of the width goes; a shorter drag springs back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
                    vanish(dx > 0 ? 1 : 0);
                } else {
                    top.animate().translationX(0).translationY(0).setDuration(200).start();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the given sizes as they are, so the panel needs bounded space.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Room is left below for the edges of the lower cards.
        int cardWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // E.g. 800 px tall, no padding, step 27: 800 - 27 x 2 = 746 px for each card.
        int cardHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - yOffsetStep * (VIEW_COUNT - 2));
        for (View card : cards) {
            card.measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (View card : cards) {
            card.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + card.getMeasuredWidth(), getPaddingTop() + card.getMeasuredHeight());
            card.setPivotX(card.getMeasuredWidth() / 2f);
            // Pivot at the bottom centre: a smaller card shrinks towards its bottom edge, and with
            // its translationY that edge shows below the card above.
            card.setPivotY(card.getMeasuredHeight());
        }
    }

    public interface CardSwitchListener {
        /**
         * A card came to the top of the stack.
         */
        void onShow(int index, View view);

        /**
         * A card was thrown out: type above 0 to the right, otherwise to the left.
         */
        void onCardVanish(int index, int type, View view);
    }
}

package com.renvalio.funny.widget.cardslid;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Supplies the cards of a CardSlidePanel: one layout for every card, bound per index.
 */
public abstract class CardAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getLayoutId();

    public abstract int getCount();

    /**
     * The view is recycled from an earlier card, so every field shown must be set here.
     */
    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /**
     * Tells the panel the list changed, so it refills its cards.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    /**
     * Package-private: only the panel registers, once in setAdapter.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}

/*
 * Feeds an AbsListView from a list of items, letting each registered ItemViewDelegate claim items
 * through isForViewType. The index of the claiming delegate is the row's view type, so a recycled
 * row always has that delegate's layout, and the same delegate both inflates the row and binds the
 * item into its ViewHolder.
 */
package com.renvalio.core.adapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvalio.core.adapter.abslistview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * AbsListView adapter whose rows are built by the first registered delegate that takes the item.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    /**
     * Delegates are scanned in registration order and the first that claims the item wins, so a
     * delegate that accepts everything must be added last; an item that no delegate claims throws.
     */
    private int getDelegateIndex(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @Override
    public int getViewTypeCount() {
        // The list reads this when the adapter is set, so every delegate must be added before
        // then; with none added it still reports 1, since BaseAdapter needs at least one type.
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getDelegateIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            int layoutId = mDelegates.get(getDelegateIndex(position)).getItemViewLayoutId();
            holder = new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        } else {
            // The list hands back only rows of the same view type, so the holder in the tag
            // already has this delegate's layout.
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected void convert(ViewHolder holder, T item, int position) {
        mDelegates.get(getDelegateIndex(position)).convert(holder, item, position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

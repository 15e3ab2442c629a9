/*
 * Maps each item's getItemType to a layout registered through addItemType, which must happen
 * before rows are created; item types must avoid BaseQuickAdapter's header, load-more and footer
 * values.
 */
package com.renvalio.core.adapter.recycleview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renvalio.core.adapter.recycleview.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows take the layout registered for their item's type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered type reads as layout 0 from the SparseIntArray, so no valid layout is
        // found to inflate.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}

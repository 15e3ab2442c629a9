/*
 * Single-layout list adapter built on MultiItemTypeAdapter. The constructor registers one
 * ItemViewDelegate that claims every item and uses layoutId, and that delegate forwards binding to
 * the subclass's convert. Subclasses only implement convert to fill each row.
 */
package com.renvalio.core.adapter.abslistview;

import android.content.Context;

import com.renvalio.core.adapter.abslistview.base.ItemViewDelegate;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Returns true for every item and position, so all rows use layoutId unless
                // another delegate is consulted first.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    @Override
    protected abstract void convert(ViewHolder holder, T item, int position);

}

/*
 * Base for per-view-type item providers: a subclass supplies a view type id, a layout id and a
 * binding method, while payload binding and click handling do nothing unless overridden.
 */
package com.renvalio.core.adapter.recycleview.provider;

import android.content.Context;

import com.renvalio.core.adapter.recycleview.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public   List<T> mData;
    public   Context   mContext;

    public abstract  int viewType();

    public abstract  int layout();

    public abstract void convert(V helper, T data, int itemPosition);
    public void convertPayloads(V helper, T data, int itemPosition, List<Object> payloads){}

    public void onClick(V helper, T data, int position){}
    /**
     * Returns false by default, so a long click is reported as not consumed.
     */
    public boolean onLongClick(V helper, T data, int position){
        return false;
    }
}

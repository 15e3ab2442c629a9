package com.renvalio.core.adapter.abslistview;

import android.view.View;

/**
 * Holder of one AbsListView row, kept in the row's tag so the row is reused.
 */
public class ViewHolder {
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
        // This tag is how getView gets the holder back when the row returns as convertView.
        convertView.setTag(this);
    }

    public View getConvertView() {
        return mConvertView;
    }
}

/*
 * Caches child view lookups in a SparseArray kept as the content view's tag, so each id is found
 * with findViewById once and later calls return the cached child.
 */
package com.renvalio.game.homepage;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    @SuppressWarnings("unchecked")
	public static <T extends View> T getView(View contentView, int viewId) {
		SparseArray<View> viewHolder = (SparseArray<View>) contentView.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			contentView.setTag(viewHolder);
		}
		View childView = viewHolder.get(viewId);
		if (childView == null) {
			childView = contentView.findViewById(viewId);
			viewHolder.put(viewId, childView);
		}

		return (T) childView;
	}
}

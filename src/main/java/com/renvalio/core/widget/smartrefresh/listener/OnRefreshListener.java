/*
 * Callback for a pull refresh; it receives the layout, so it can call finishRefresh.
 */
package com.renvalio.core.widget.smartrefresh.listener;

import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}

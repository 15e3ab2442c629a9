/*
 * Adds the load-more callback to the refresh one, so a single object handles both.
 */
package com.renvalio.core.widget.smartrefresh.listener;

import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

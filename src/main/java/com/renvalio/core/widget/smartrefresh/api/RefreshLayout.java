package com.renvalio.core.widget.smartrefresh.api;

/**
 * What a refresh or load-more listener may tell the layout once its data is in.
 */
public interface RefreshLayout {

    void finishRefresh();

    /**
     * Call after each load-more, or no further load-more is requested.
     */
    void finishLoadMore();

    /**
     * true stops further load-more requests until the next refresh.
     */
    void setNoMoreData(boolean noMoreData);
}

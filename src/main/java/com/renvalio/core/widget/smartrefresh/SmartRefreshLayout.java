/*
 * Adds load-more to SwipeRefreshLayout's pull refresh. Each RecyclerView child found at inflation
 * gets a scroll listener. A scroll that reaches the list's end calls loadMore, which asks the
 * listener once and then waits for finishLoadMore. noMoreData is set by setNoMoreData and cleared
 * by the next pull refresh.
 */
package com.renvalio.core.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;
import com.renvalio.core.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down refresh around a RecyclerView (the pull and spinner of SwipeRefreshLayout), plus
 * load-more: scrolling the list up against its end asks the OnRefreshLoadMoreListener for more,
 * once, until finishLoadMore(). setNoMoreData(true) stops asking until the next refresh.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // dy above 0 is a scroll toward the end, and canScrollVertically(1)
                        // returning false means the end is reached.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private void loadMore() {
        // Requests that fail a check are dropped, not queued; none is made while a pull refresh
        // runs.
        if (loadMoreListener != null && !loadingMore && !noMoreData && !isRefreshing()) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    // Fully qualified: inside this class OnRefreshListener names SwipeRefreshLayout's own.
    public void setOnRefreshListener(com.renvalio.core.widget.smartrefresh.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(() -> {
            // Clearing noMoreData first lets a reloaded list load more again.
            noMoreData = false;
            listener.onRefresh(this);
        });
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // One object serves both: onRefresh through the wrapper above, and onLoadMore through
        // loadMore.
        setOnRefreshListener(listener);
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        // Only stops the spinner; loadingMore and noMoreData stay as they are.
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}

/*
 * Fragment base that shows a RecyclerView inside a SmartRefreshLayout and attaches a
 * subclass-supplied adapter. init() finds both views, runs the initView hook, registers this
 * fragment as refresh, load-more and item click listener, applies an optional layout manager, and
 * adds optional header and footer views before setting the adapter. The refresh, load-more and
 * item-click callbacks are empty defaults for subclasses to override.
 */
package com.renvalio.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.core.R;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.widget.smartrefresh.SmartRefreshLayout;
import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;
import com.renvalio.core.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public abstract class BaseRefleshFragment<T extends BaseQuickAdapter> extends XBaseFragment implements OnRefreshLoadMoreListener , BaseQuickAdapter.OnItemClickListener{

    @Override
    public int setBaseContentView() {
        return R.layout.fragment_reflush_recycle;
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract  T getAdapter();
    public T mAdapter;

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout refreshLayout;

    @Override
    public void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recycler_view);

        // Runs after both views are found but before getAdapter(), so mAdapter is still null
        // inside initView.
        initView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // When getLayoutManager() returns null, the RecyclerView keeps whatever layout manager it
        // already has.
        if(layoutManager!=null){
            mRecyclerView.setLayoutManager(layoutManager);
        }
        mRecyclerView.setHasFixedSize(true);
        mAdapter = getAdapter();
        // The adapter's own load-more is turned off; onLoadMore is driven by the refresh layout
        // listener set above.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(this);

        View headView = addHeaderView();
        if(headView!=null){
            mAdapter.addHeaderView(headView);
        }

        View footView = addFootView();
        if(footView!=null){
            mAdapter.addFooterView(footView);
        }

        // Attached last, after the optional header and footer views have been added.
        mRecyclerView.setAdapter(mAdapter);
    }
    protected void initView(){

    }
    protected View addHeaderView(){
        return null;
    }

    protected View addFootView(){
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}

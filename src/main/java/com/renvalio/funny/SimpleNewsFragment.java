/*
 * A lazily loaded news feed. init binds the swipe refresh, the list, and the floating buttons.
 * initData attaches the adapter with load-more and action callbacks, then requests page 1. NewsApi
 * is built with this fragment as its INewsExplore listener, so list and like responses come back
 * through onNewsList and onNewsClick. The one-based page counter is reset to 1 by refresh and
 * parent double-click and pre-incremented by load-more. onNewsList decrements it again when a page
 * fails or is empty. Two buttons build site addresses from an item's link by keeping only its
 * scheme and authority.
 */
package com.renvalio.funny;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.core.ActivityStarter;
import com.renvalio.core.base.BaseLazyFragment;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.widget.RecyclerViewAtViewPager2;
import com.renvalio.funny.adapter.BbsListAdapter;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.funny.model.NewsEntityVo;
import com.renvalio.funny.repository.DataChangeHelper;
import com.renvalio.funny.repository.INewsExplore;
import com.renvalio.funny.repository.NewsApi;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SimpleNewsFragment extends BaseLazyFragment implements INewsExplore {

    RecyclerViewAtViewPager2 mRecyclerView;
    SwipeRefreshLayout refreshLayout;
    BbsListAdapter newsAdapter;

    private NewsApi api;


    /**
     * One-based page number; page 1 replaces the adapter's rows and later pages append.
     */
    private int page = 1;

    public static SimpleNewsFragment newInstance() {
        return new SimpleNewsFragment();
    }

    @Override
    public int setBaseContentView() {
        return R.layout.fragment_simple_recycle;
    }

    @Override
    public void init() {
        refreshLayout = findViewById(R.id.s_refresh);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新时重新请求第一页
                doReflush(refreshLayout);
            }
        });

        mRecyclerView = findViewById(R.id.rv_content);

        // 关闭条目变化动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // This cast requires the default animator to be a SimpleItemAnimator; disabling change
        // animations lets notifyItemChanged in onNewsClick redraw a row without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        // 设置layoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Passing this fragment makes it the receiver of onNewsList and onNewsClick.
        api = new NewsApi(this);
        newsAdapter = new BbsListAdapter();


        View btnMoreCommunity = findViewById(R.id.floatbutton);
        btnMoreCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target address is derived from the first item's link, so nothing happens
                // while the list is empty.
                if (newsAdapter.getData().isEmpty()) {
                    return;
                }
                try {
                    NewsEntityVo entityVo = newsAdapter.getData().get(0);
                    URL url = new URL(entityVo.getEntity().getLinkUrl());
                    // Keeps only the scheme and authority (host and any port) of the first item's
                    // link and replaces its path and query with /publishInfo.
                    String linkUrl = url.getProtocol()+"://"+url.getAuthority()+"/publishInfo";
                    ActivityStarter.jumpToBroser(getActivity(),linkUrl,false);
                } catch (MalformedURLException e) {
                    // A malformed link only prints the stack trace, and no page is opened.
                    e.printStackTrace();
                }
            }
        });

        View ivMakeMoney = findViewById(R.id.iv_make_money);
        ivMakeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The activity is loaded by class name, so this code has no compile-time
                    // reference to it; if the class is absent, only the stack trace is printed.
                    startActivity(new Intent(getActivity(),Class.forName("com.renvalio.game.capital.TakeMoneyActivity")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });

        View ivTakeMoneyClose = findViewById(R.id.iv_make_money_close);
        ivTakeMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This hides both the banner and its close button, but only on the current views.
                findViewById(R.id.iv_make_money).setVisibility(View.GONE);
                findViewById(R.id.iv_make_money_close).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Toggles only the list; this layout binds no separate empty-state view.
     */
    private void showNodataView(boolean noData) {
        mRecyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        newsAdapter.setEnableLoadMore(true);
        // Load-more increments page before requesting it; onNewsList undoes the increment on
        // failure or an empty result.
        newsAdapter.setOnLoadMoreListener(() -> api.getNewsList(++page), mRecyclerView);
        mRecyclerView.setAdapter(newsAdapter);

        newsAdapter.setActionClick(new BbsListAdapter.OnActionClick() {
            @Override
            public void onLike(NewsEntity entity, int position) {
                // Sends "0" to undo when the entry is already marked clicked and "1" otherwise,
                // with the position so onNewsClick can update that row.
                api.clickNews(entity.isClicked() ? "0" : "1", entity.getId(), position);
            }

            @Override
            public void onReply(NewsEntity entity) {
                ActivityStarter.jumpToBroser(getActivity(), entity.getLinkUrl() + "?comment=1");
            }

            @Override
            public void onShare(NewsEntity entity) {

            }

            @Override
            public void onItem(String linkUrl) {
                ActivityStarter.jumpToBroser(getActivity(), linkUrl);
            }

            @Override
            public void onADItem(String linkUrl) {
                ActivityStarter.jumpToBroser(getActivity(), linkUrl);
            }

            @Override
            public void onHeadClick(NewsEntity entity) {
                try {
                    URL url = new URL(entity.getLinkUrl());
                    // Builds the author's home page from the entry link's scheme and authority
                    // followed by /userhomepage/ and the entry's uid.
                    String linkUrl = url.getProtocol()+"://"+url.getAuthority()+"/userhomepage/"+entity.getUid();
                    ActivityStarter.jumpToBroser(getActivity(), linkUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

        });
        // The first request after the adapter is attached is always page 1.
        api.getNewsList(page);
    }

    public void doReflush(SwipeRefreshLayout refreshLayout) {
        // The layout passed in is stored so onNewsList can stop its spinner.
        this.refreshLayout = refreshLayout;
        page = 1;
        api.getNewsList(1);
    }

    @Override
    public void onNewsList(boolean success, List<NewsEntity> newsEntityList) {
        // Checked because the layout field may be unset when a response arrives.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (success) {
            // A successful null list changes nothing, leaving the load-more footer in its current
            // state.
            if (newsEntityList != null) {
                if (newsEntityList.size() > 0) {
                    List<NewsEntityVo> list = DataChangeHelper.changeNewsEntity(newsEntityList);
                    // Page 1 clears the adapter before setting the new rows, so refresh and
                    // double-click never keep stale items.
                    if (page == 1) {
                        newsAdapter.removeAll();
                        newsAdapter.setNewData(list);
                    } else {
                        newsAdapter.addData(list);
                    }
                    newsAdapter.loadMoreComplete();
                } else {
                    // An empty page undoes the increment, e.g. an empty page 4 sets page back to
                    // 3, and loadMoreEnd stops further automatic loads.
                    if (page > 0) {
                        --page;
                    }
                    newsAdapter.loadMoreEnd();
                }
            }
        } else {//失败
            if (page > 0) {
                // A failed request rolls page back so a retry asks for the same page again.
                --page;
            }
            //load more failed
            newsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNewsClick(boolean success, String clickFlag, int pos, BaseResponse jsonRes) {
        if (success) {
            // The click count comes from the parsed response entity, while the clicked flag is
            // read directly from the response's "clicked" field.
            NewsEntity simpleEntity = NewsEntity.parase(jsonRes.getJsonData());
            // The row to update is found by the position sent with the request.
            NewsEntityVo entityVo = newsAdapter.getItem(pos);
            entityVo.getEntity().setClicked(jsonRes.getJsonData().optString("clicked"))
                    .setClickNum(simpleEntity.getClickNum());
            newsAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void OnParentDoubleClick() {
        super.OnParentDoubleClick();
        page = 1;
        api.getNewsList(1);
        mRecyclerView.smoothScrollToPosition(0);
    }
}

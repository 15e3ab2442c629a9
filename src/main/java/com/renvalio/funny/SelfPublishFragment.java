/*
 * Lists articles from getSelfArticleList in a refreshable, paged RecyclerView and lets the user
 * open their media or delete one. init wires the back and publish buttons and the adapter's delete
 * and image callbacks, creates the WeiboApi, and loads page 0. Refresh resets the zero-based page
 * counter and load-more increments it. The loadData callback then either shows the empty view,
 * rolls the counter back, or replaces or appends rows. Deletion asks for confirmation, and the row
 * is removed only after the server reports success.
 */
package com.renvalio.funny;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.common.config.AppConfig;
import com.renvalio.core.ActivityStarter;
import com.renvalio.core.base.BaseRefleshFragment;
import com.renvalio.core.common.analyze.AnalyzeTools;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.common.okhttp.ResponseResultCallback;
import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;
import com.renvalio.funny.adapter.SelfPublishAdapter;
import com.renvalio.funny.model.ArticleEntity;
import com.renvalio.funny.model.SelfArticalEntityVo;
import com.renvalio.funny.repository.DataChangeHelper;
import com.renvalio.funny.repository.WeiboApi;
import com.renvalio.funny.util.MediaUtils;
import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

public class SelfPublishFragment extends BaseRefleshFragment<SelfPublishAdapter> {

    /**
     * Created in init, so loadData and deleteArticale must not run before init.
     */
    WeiboApi api;
    TextView tv_nodata;
    /**
     * Zero-based page index: page 0 replaces the adapter's rows and any higher page appends to
     * them.
     */
    private int page = 0;

    @Override
    public int setBaseContentView() {
        return R.layout.fragment_publish_self;
    }

    @Override
    public void init() {
        super.init();
        // Bound to the tv_permission view, which is shown in place of the list when the first page
        // has nothing to show.
        tv_nodata = findViewById(R.id.tv_permission);
        findViewWithClick(R.id.ivback, v -> {
            finish();
        });
        findViewWithClick(R.id.iv_publisher, v -> {
            // When not logged in this only shows a toast; the analytics event below is recorded in
            // both cases.
            if (!AppConfig.isLogin()) {
                toast("绑定账号后才可以发布哦！");
            }
            AnalyzeTools.getInstance().onEvent(getContext(), "WB_CIRCLR", "publish");
        });
        mAdapter.setOnItemDeleteClick(new SelfPublishAdapter.onItemDeleteClick() {
            @Override
            public void ondelete(ArticleEntity entity, int position) {
                deleteArticale(entity, position);
            }

            @Override
            public void onImageClick(ArticleEntity entity, View view, int position) {
                // Type 2 entries play fullscreen video with the server image as cover; any other
                // type opens the image viewer at index 0, using a one-item list of the server
                // image when getImages is null.
                if (2 == entity.getType()) {
                    MediaUtils.startTikTokFullscreen(getActivity(),entity.getVideoUrl(), entity.getImgServerUrl());
                } else {
                    List<String> list = entity.getImages();
                    if (list == null) {
                        list = new ArrayList<>(1);
                        list.add(entity.getImgServerUrl());
                    }
                    ActivityStarter.jumpToBigImage(getActivity(), view, 0, (ArrayList) list);
                }
            }
        });
        api = new WeiboApi();
        // Reset before the first request so the initial load is treated as the first page and
        // replaces any rows.
        page = 0;
        loadData();
    }

    @Override
    protected SelfPublishAdapter getAdapter() {
        return new SelfPublishAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; loadData's callback decrements it again when the page
        // fails or comes back empty, so the next load-more asks for the same index.
        ++page;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any player the list started when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }


    private void loadData() {
        api.getSelfArticleList("", page, (success, articles) -> {
            // Both indicators are finished on every response, because the same callback serves
            // refresh and load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // On page 0 an empty or null result shows the empty view whether or not the request
            // succeeded.
            if (page == 0 && (articles == null || articles.size() == 0)) {//首页，没有数据可显示
                showNodataView(true);
                return;
            }
            //不成功,且不是第一页
            if (!success && page > 0) {
                // For example, a failed page 3 sets page back to 2, so the next load-more requests
                // 3 again and the list stays as it was.
                --page;
                return;
            }
            //成功，但是后面没有数据了，且不是第一页，则不改变当前数据
            if (success && page > 0 && (articles == null || articles.size() == 0)) {
                // An empty later page is rolled back the same way, and load-more is switched off.
                --page;
                refreshLayout.setNoMoreData(true);
                return;
            }
            //有数据，可以正常显示
            showNodataView(false);

            // Converts the raw articles to the view objects the adapter holds.
            List<SelfArticalEntityVo> list = DataChangeHelper.change2SelfArticleEntity(articles);
            // Page 0 replaces the list, as after a refresh; any later page appends to it.
            if (page == 0) {
                mAdapter.setNewData(list);
            } else {

                mAdapter.addData(list);
            }

        });
    }

    private void showNodataView(boolean noData) {
        // The list and the empty-state text are always toggled opposite to each other.
        mRecyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
        tv_nodata.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    private void deleteArticale(ArticleEntity articleEntity, int pos) {
        // Nothing is sent until the user confirms in this dialog.
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(getActivity())
                .setMessage("确定要删除该记录吗？")
                .setTitle("提醒")
                .setPositiveButton("确定", (dialog, which) -> {
                    showLoadingDialog("加载中...");
                    // The request uses the article id, while the row is removed by the position
                    // captured when the item was clicked.
                    api.deleteArtical(articleEntity.getArticleId(), new ResponseResultCallback() {
                        @Override
                        public void onHttpResponse(boolean success, BaseResponse baseResponse, String errorDesc) {
                            // The loading dialog is closed before either outcome, so it never
                            // stays up after a response.
                            closeLoadingDialog();
                            if (success) {
                                toast("已删除");
                                mAdapter.remove(pos);
                            } else {
                                toast("请求失败，请稍后重试");
                            }
                        }
                    });
                }
                );
        customizeDialog.setNegativeButton("取消",null);
        AlertDialog alertDialog = customizeDialog.create();
        // Tapping outside does not dismiss the dialog, so the user must choose one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}

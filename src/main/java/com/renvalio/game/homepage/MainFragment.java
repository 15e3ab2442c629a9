/*
 * Home page fragment that shows a news list under a header holding a notice bar and a resource
 * area. init finds the views and builds the header. initData registers with EventBus, wires the
 * adapter and starts the first load. loadData requests notices (only when user info exists), all
 * resources and one news page. Notices and resource maps come back as EventBus events handled on
 * the main thread, while news pages come back through the INewsExplore callback onNewsList. The
 * page field is shared by refresh, load-more and that callback, and onDestroy stops the notice
 * timer, the event subscription and the header animation.
 */
package com.renvalio.game.homepage;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.common.ResourceMgr;
import com.renvalio.common.config.AppConfig;
import com.renvalio.common.model.ResourceBean;
import com.renvalio.core.ActivityStarter;
import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.base.BaseLazyFragment;
import com.renvalio.core.common.okhttp.BaseResponse;
import com.renvalio.core.widget.smartrefresh.SmartRefreshLayout;
import com.renvalio.core.widget.smartrefresh.api.RefreshLayout;
import com.renvalio.core.widget.smartrefresh.listener.OnRefreshListener;
import com.renvalio.funny.model.NewsEntity;
import com.renvalio.funny.repository.INewsExplore;
import com.renvalio.funny.repository.NewsApi;
import com.renvalio.game.R;
import com.renvalio.game.adapter.NewsAdapter;
import com.renvalio.game.homepage.bean.NoticeListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseLazyFragment implements INewsExplore {

	public static MainFragment newInstance() {
		return new MainFragment();
	}

	private ImageView mIvNotice;
	// 公告播放控制
	private LinearLayout mLlNotice;
	private TextView mAutoTextView;
	// 资源专区容器
	private LinearLayout mLLResource;
	/**
	 * Replaced as a whole by each usable notice event and read by the timer task on its own
	 * thread.
	 */
	private List<NoticeListResponse.NoticeResponse> mNotices;
	/**
	 * Index of the next notice the timer shows; it is advanced on the UI thread after each show
	 * and wrapped to 0 on the timer thread once it passes the end.
	 */
	private int mCurrentNoticePosition;// 当前公告位置
	private Timer mTimer;
	private TimerTask mTimerTask;
	RecyclerView mRecyclerView;
	SmartRefreshLayout refreshLayout;
	/**
	 * Zero-based page index; every request sends page + 1.
	 */
	int page = 0;
	NewsAdapter newsAdapter;
	/**
	 * The fragment passes itself as the INewsExplore listener, so news results arrive in
	 * onNewsList and onNewsClick.
	 */
	NewsApi newsApi = new NewsApi(this);
	View mHeaderView; //头部布局
	private AnimationDrawable ivNoticeAnimation;

	@Override
	public void init() {
		mRecyclerView = findViewById(R.id.rv_content);
		refreshLayout = findViewById(R.id.refreshLayout);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// 初始化
		mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_discover_header, mRecyclerView,
				false);
		mLlNotice = findViewById(mHeaderView, R.id.ll_notices);
		mIvNotice = findViewById(mHeaderView, R.id.iv_notice);
		// The cast requires the iv_notice drawable to be an AnimationDrawable; it is stopped again
		// in onDestroy.
		ivNoticeAnimation = (AnimationDrawable) mIvNotice.getDrawable();
		ivNoticeAnimation.start();

		mAutoTextView = findViewById(mHeaderView, R.id.tv_notice);
		mNotices = new ArrayList<>();
		mLLResource = findViewById(mHeaderView, R.id.ll_resource);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Pull-to-refresh goes back to page 0, so onNewsList replaces the list instead of
				// appending.
				page = 0;
				loadData();
			}
		});
	}

	/**
	 * Created lazily on the first resource group in setResourceData and reused afterwards.
	 */
	HpViewInflater hpViewInflater;
	@Override
	protected void initData() {
		// The guard keeps a second initData call from registering twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		newsAdapter = new NewsAdapter();
		// The header goes into the adapter, so the notice bar and resource area scroll above the
		// news rows.
		newsAdapter.addHeaderView(mHeaderView);
		//设置加载的监听
		newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Incremented before the request so onNewsList sees page > 0 and appends; with
				// page now 1, page 2 is requested.
				page++;
				// The news list counts pages from 1.
				newsApi.getNewsList(page + 1);
			}
		}, mRecyclerView);

		mRecyclerView.setAdapter(newsAdapter);
		newsAdapter.setEnableLoadMore(true);

		newsAdapter.setOnItemClickListener((adapter, view, position) -> {
			ActivityStarter.jumpToBroser(getActivity(), newsAdapter.getItem(position).getLinkUrl());
		});

		loadData();
	}
	public void loadData(){
		// Returns early when there is no activity or it is finishing, so no request starts.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		if (AppConfig.getUserInfo() != null) { // 区分用户去取公告
			NoticeMgr.getInstance().requestNoticeList();
		}
		ResourceMgr.getInstance().getAllResources();
		newsApi.getNewsList(page + 1);
	}

	/**
	 * Page 0 replaces the news, later pages append; a failed page is asked again on the next
	 * load-more.
	 */
	@Override
	public void onNewsList(boolean isSuccess, List<NewsEntity> list) {
		// Runs on every outcome, so the refresh spinner stops even after a failure or a load-more
		// result.
		refreshLayout.finishRefresh();
		if (!isSuccess) {
			// Example: page 2 (request 3) fails, page drops to 1, and the next load-more raises it
			// to 2 and requests 3 again.
			if (page > 0) page--;
			newsAdapter.loadMoreFail();
		} else if (list.isEmpty()) {
			// A successful but empty page ends load-more, so the adapter stops asking for more.
			newsAdapter.loadMoreEnd();
		} else {
			if (page == 0) newsAdapter.setNewData(list);
			else newsAdapter.addData(list);
			newsAdapter.loadMoreComplete();
		}
	}

	/**
	 * The home news rows have no like button, so clickNews is never asked from here.
	 */
	@Override
	public void onNewsClick(boolean isSuccess, String clickFlag, int position, BaseResponse response) {
	}

	/**
	 * Logged out shows a fixed prompt in the notice bar; logged in hides the bar. Both clear the
	 * tag and empty and hide the resource area, which setResourceData refills.
	 */
	private void reSetUi(boolean isLogin) {
		if (isLogin) {// 已经登录了 去掉： 绑定号码体验更多服务
			mLlNotice.setVisibility(View.GONE);
			mAutoTextView.setText("");
			mAutoTextView.setTag(null);
			mAutoTextView.setOnClickListener(null);
		} else {
			mLlNotice.setVisibility(View.VISIBLE);
			mAutoTextView.setText("绑定号码，体验更多服务...");
			mAutoTextView.setTag(null);
			mAutoTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		// 重置专区
		mLLResource.removeAllViews();
		mLLResource.setVisibility(View.GONE);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LinkedHashMap<String, List<ResourceBean>> mMap) {
		setResourceData(mMap);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NoticeListResponse response) {
		// Failed or empty responses are ignored, so notices already shown stay in place.
		if (response == null || !response.isSuccess() || response.data == null
				|| response.data.isEmpty()) {
			return;
		}
		mNotices = response.data;
		showNormalNotices(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only a logged-out user gets the header reset and the resources redrawn from the cache.
		if (!AppConfig.isLogin()) {
			reSetUi(false);
			setResourceData(ResourceMgr.getInstance().getAllCache());
		}
	}

	/**
	 * The "home" key lists the top-level groups; each group's getDealParam names another key of
	 * the same map whose list holds its children, e.g. a group with dealParam "x" gets
	 * mMap.get("x").
	 */
	private void setResourceData(LinkedHashMap<String, List<ResourceBean>> mMap) {
		if (mMap == null || mMap.isEmpty()) {
			return;
		}
		List<ResourceBean> topResList = mMap.get("home");
		if (topResList == null || topResList.isEmpty()) {
			return;
		}
		LinkedHashMap<ResourceBean, List<ResourceBean>> mResourceList = new LinkedHashMap<ResourceBean, List<ResourceBean>>();
		for (ResourceBean resourceBean : topResList) {
			mResourceList.put(resourceBean, mMap.get(resourceBean.getDealParam()));
		}

		if (mResourceList.isEmpty()) {
			return;
		}
		// Cleared before rebuilding so repeated events do not stack sections, and hidden until at
		// least one child is added.
		mLLResource.removeAllViews();
		mLLResource.setVisibility(View.GONE);

		for (ResourceBean key : mResourceList.keySet()) {
			if (key == null) {
				continue;
			}
			List<ResourceBean> childList = mResourceList.get(key);
			// A group with no children gets no section.
			if (childList == null || childList.isEmpty()) {
				continue;
			}
			if (hpViewInflater==null) hpViewInflater = new HpViewInflater(getActivity());
			View childView = hpViewInflater.inflate(key, childList);
			if (childView != null) {
				mLLResource.addView(childView);
			}
		}
		// Stays hidden when every group was skipped or every inflate returned null.
		if (mLLResource.getChildCount() != 0) {
			mLLResource.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns false when there is no text view or no notice. One notice is shown statically; two
	 * or more start a timer that cycles through them.
	 */
	private boolean showNormalNotices(boolean isLogin) {

		if (mAutoTextView == null) {
			return false;
		}

		if (mNotices == null || mNotices.isEmpty()) { // 没有公告
			return false;
		}

		if (mNotices.size() == 1) { // 一条数据直接展示
			mLlNotice.setVisibility(View.VISIBLE);
			mAutoTextView.setText(TextUtils.isEmpty(mNotices.get(0).title) ? "" : mNotices.get(0).title);
			mAutoTextView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					NoticeMgr.getInstance().handleNoticeClick(getActivity(), mNotices.get(0));
				}
			});
			return true;
		}

		// 多个条公告 滚动
		if (mTimer != null) {
			// Cancels the earlier timer so only one rotation runs when a new notice list arrives.
			mTimer.cancel();
		}

		mTimer = new Timer();
		mTimerTask = new TimerTask() {
			public void run() {
				// Runs on the Timer's background thread; it cancels the timer itself once the
				// activity is gone or the list shrank to one or none.
				if (getActivity() == null || getActivity().isFinishing() || mAutoTextView == null
                        || mNotices == null || mNotices.isEmpty() || mNotices.size() == 1) {
					if (mTimer != null) {
						mTimer.cancel();
						mTimer = null;
					}
					return;
				}
				// 确保每一条公告都切换了
				if (mCurrentNoticePosition > (mNotices.size() - 1)) {
					// Example: with 3 notices, position 3 wraps back to 0.
					mCurrentNoticePosition = 0;
				}
				final NoticeListResponse.NoticeResponse noticeResponseTemp = mNotices.get(mCurrentNoticePosition);
				if (noticeResponseTemp == null) {
					return;
				}
				// The view changes are posted to the UI thread because this task runs on the Timer
				// thread.
				getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mLlNotice.setVisibility(View.VISIBLE);
								mAutoTextView.setText(TextUtils.isEmpty(noticeResponseTemp.title) ? "" : noticeResponseTemp.title);
								mAutoTextView.setOnClickListener(new View.OnClickListener() {

                                    @Override
									public void onClick(View v) {
										NoticeMgr.getInstance().handleNoticeClick(getActivity(),noticeResponseTemp);
									}
								});
								// Advanced only after the notice has been shown, so the next tick
								// shows the following one.
								mCurrentNoticePosition++;
							}
						});
			}
		};
		// The first tick runs at once, then one every 5000 ms.
		mTimer.schedule(mTimerTask, 0, 5000); // 5秒距离执行一次
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer and task stops further ticks from posting to views of a destroyed
		// fragment.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}

		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

		if (ivNoticeAnimation!=null && ivNoticeAnimation.isRunning()){
			ivNoticeAnimation.stop();
		}
	}

    @Override
    public int setBaseContentView() {
        return R.layout.fragment_discover;
    }


}

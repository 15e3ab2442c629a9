/*
 * Shows a paged message list. onCreate wires the toolbar, the empty view, pull-to-refresh and
 * load-more to MyMessageVM.getMessage, then observes messageList and applies each ResultState to
 * the adapter. The view model owns the page counter in requestBean: a refresh asks for page 1 and
 * load-more asks for the next page. A failure steps the counter back so the same page is requested
 * again.
 */
package com.renvalio.game.capital

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renvalio.game.R
import com.renvalio.game.adapter.MessageAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityMessageBinding
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.widget.CustomLoadMoreView
import com.renvalio.game.widget.EmptyView

class MyMessageActivity : BaseActivity<MyMessageVM, ActivityMessageBinding>() {
    private val mAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }
    private val mEmptyView: EmptyView by lazy {
        EmptyView(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        findViewById<Toolbar>(R.id.toolbar).initClose("我的消息") {
            finish()
        }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))
        mAdapter.setEmptyView(mEmptyView)
        mEmptyView.setReloadClickListener {
            mViewModel.getMessage(true)
        }
        mViewModel.getMessage(true)
        mBinding.rvOrder.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMessage(false)
        }

        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getMessage(true)
        }

        mViewModel.messageList.observe(this) {
            parseState(it, {
                mBinding.swipeRefresh.isRefreshing = false
                // Page 1 means a refresh, so old rows are dropped before the new ones are
                // appended; later pages are added after the existing rows.
                if (mViewModel.requestBean.pageNumber == 1) {
                    mAdapter.data.clear()
                }
                mAdapter.addData(it!!)
                mAdapter.loadMoreModule.loadMoreComplete()
                // A page shorter than pageSize (10) counts as the last one; for example, 7 items
                // ends load-more, while exactly 10 lets another request go out.
                if (it.size != mViewModel.requestBean.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
            }, {
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.loadMoreModule.loadMoreFail()
                // Undoes the increment made in getMessage so the next load-more requests the same
                // page. After a failed refresh the counter drops to 0, so the next load-more asks
                // for page 1.
                mViewModel.requestBean.pageNumber--
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            })
        }
    }

}

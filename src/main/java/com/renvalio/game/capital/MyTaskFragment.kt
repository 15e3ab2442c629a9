/*
 * Shows a paged list of the user's tasks, filtered by a state taken from the fragment arguments,
 * with pull-to-refresh, load-more and an empty or error placeholder. The view model's taskState
 * has to be set before the first getTaskByType call, because that call reads it. Every result
 * comes back through taskList. Its observer then either replaces or appends adapter data,
 * depending on the request's page number. Clicks on an item's children open the QR image viewer or
 * the task progress or detail screens, passing the task id.
 */
package com.renvalio.game.capital

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renvalio.funny.FunnyActivityStarter
import com.renvalio.game.R
import com.renvalio.game.adapter.MyTaskAdapter
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.databinding.FragmentTaskBinding
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.widget.CustomLoadMoreView
import com.renvalio.game.widget.EmptyView

class MyTaskFragment : BaseFragment<MyTaskVm, FragmentTaskBinding>() {

    private val mAdapter by lazy { MyTaskAdapter() }
    private val mEmptyView by lazy { EmptyView(requireActivity()) }
    override fun getLayoutId(): Int = R.layout.fragment_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.setEmptyView(mEmptyView)
        // Reloading from the empty view starts again from page 1.
        mEmptyView.setReloadClickListener { mViewModel.getTaskByType(true) }
        // The "state" argument is required: if it is missing, the non-null assertion throws. It is
        // set here, before the request below reads it.
        mViewModel.taskState.value = arguments?.getInt("state")!!
        mViewModel.getTaskByType(true)
        mBinding.rvOrder.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The view model raises pageNumber by one for this call, so it fetches the next page.
            mViewModel.getTaskByType(false)
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getTaskByType(true)
        }
        mViewModel.taskList.observe(viewLifecycleOwner) {
            parseState(it, {
                mBinding.swipeRefresh.isRefreshing = false
                // Page 1 means a refresh, so old rows are dropped. Later pages are appended. For
                // example, after pages 1 and 2 (20 rows), a pull-to-refresh resets pageNumber to
                // 1, and the list is cleared before the new 10 rows are added.
                if (mViewModel.taskRequestBean.pageNumber == 1) {
                    mAdapter.data.clear()
                }
                mAdapter.addData(it!!)
                val loadMoreModule = mAdapter.loadMoreModule
                loadMoreModule.loadMoreComplete()
                // A page shorter than the page size means there is nothing more to load
                if (it.size != mViewModel.taskRequestBean.pageSize) {
                    loadMoreModule.loadMoreEnd()
                }
                // The empty type is shown for a successful but empty result, the error type after
                // a failure.
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
            }, {
                mBinding.swipeRefresh.isRefreshing = false
                // Marks this load-more as failed so the user can try the same page again.
                mAdapter.loadMoreModule.loadMoreFail()
                // Roll back the page number of the failed request
                mViewModel.taskRequestBean.pageNumber--
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            })
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_qr_code -> {
                    FunnyActivityStarter.jumpToSingleBigImage(
                        activity,
                        view,
                        mAdapter.getItem(position).qrCodeUrl
                    )
                }
                R.id.btn_task_progress -> {
                    activity?.let {
                        it.startActivity(
                            Intent(it, TaskProgressActivity::class.java)
                                .putExtras("taskId" to mAdapter.getItem(position).id)
                        )
                    }
                }
                R.id.btn_task_detail -> {
                    activity?.let {
                        it.startActivity(
                            Intent(it, TaskDetailActivity::class.java).putExtras(
                                "taskId" to mAdapter.getItem(position).id,
                                "needGrab" to false)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Lists the tasks of one task type with pull-to-refresh and load-more paging, and opens a task's
 * detail screen when a row is tapped. Every request goes through mViewModel.getTaskByType, true
 * for a fresh load and false for the next page, and the taskList observer either replaces or
 * appends rows depending on the request bean's page number.
 */
package com.renvalio.game.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renvalio.game.R
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.capital.TaskDetailActivity
import com.renvalio.game.databinding.FragmentTaskBinding
import com.renvalio.game.event.TabChangeEvent
import com.renvalio.game.utils.putExtras
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.widget.CustomLoadMoreView
import com.renvalio.game.widget.EmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseFragment<TaskVm, FragmentTaskBinding>() {

    private val mAdapter by lazy { HallRVAdapter() }
    private val mEmptyView: EmptyView by lazy { EmptyView(requireActivity()) }

    override fun getLayoutId(): Int = R.layout.fragment_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids a second register call for the same subscriber, which EventBus rejects;
        // onDestroyView undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mAdapter.setEmptyView(mEmptyView)
        mEmptyView.setReloadClickListener {
            mViewModel.getTaskByType(true)
        }
        // The type id must be set before the first request; the arguments Bundle must exist, and a
        // missing key reads as 0.
        mViewModel.taskType.value = arguments?.getInt("taskType")!!
        mViewModel.getTaskByType(true)

        mBinding.rvOrder.adapter = mAdapter
        mAdapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                mViewModel.getTaskByType(false)
            }
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getTaskByType(true)
            mBinding.swipeRefresh.isRefreshing = false
        }
        mViewModel.taskList.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // added.
                if (mViewModel.taskRequestBean.pageNumber == 1) {
                    mAdapter.data.clear()
                }
                mAdapter.addData(it!!)
                mAdapter.loadMoreModule.apply {
                    loadMoreComplete()

                    // A short page ends paging: with pageSize 10, a page of 7 rows calls
                    // loadMoreEnd and no further page is requested, while 10 rows keep load-more
                    // active.
                    if (it.size != mViewModel.taskRequestBean.pageSize) loadMoreEnd()
                }
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)
            }, {
                mAdapter.loadMoreModule.loadMoreFail()

                // the failed page was not loaded, step back so it is requested again
                mViewModel.taskRequestBean.pageNumber--
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            })
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                // activity is null once the fragment is detached, and then the tap does nothing.
                it.startActivity(
                    Intent(it, TaskDetailActivity::class.java).putExtras(
                        "taskId" to mAdapter.getItem(position).id,
                        "needGrab" to true
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TabChangeEvent) {
    }

}

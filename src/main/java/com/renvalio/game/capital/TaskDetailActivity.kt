/*
 * Shows one task's details as a header plus a list of steps, with a floating button for grabbing
 * the task. The task id comes from the launching intent and is sent to the view model. The view
 * model is asked for the task on first load, on pull-to-refresh and from the empty view's reload
 * button. Its task and grab results come back through two observed values that update the list,
 * header and button. A successful grab also posts an event carrying the task id.
 */
package com.renvalio.game.capital

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renvalio.funny.FunnyActivityStarter
import com.renvalio.game.GoonyApp
import com.renvalio.game.R
import com.renvalio.game.adapter.TaskDetailAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.bean.TaskStep
import com.renvalio.game.bean.request.TaskDetailRequestBean
import com.renvalio.game.databinding.ActivityTaskDetailBinding
import com.renvalio.game.databinding.HeaderTaskDetailBinding
import com.renvalio.game.event.TaskGrabedEvent
import com.renvalio.game.login.LoginActivity
import com.renvalio.game.utils.DateUtils
import com.renvalio.game.utils.get
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.parseState
import com.renvalio.game.widget.EmptyView
import org.greenrobot.eventbus.EventBus

class TaskDetailActivity : BaseActivity<TaskDetailVM, ActivityTaskDetailBinding>(), TaskDetailVM.Handlers {

    private val mAdapter by lazy {
        TaskDetailAdapter()
    }
    private val mEmptyView by lazy {
        EmptyView(this)
    }
    lateinit var mHeaderBinding: HeaderTaskDetailBinding

    lateinit var mTaskId: String

    private lateinit var taskDetailRequestBean: TaskDetailRequestBean


    override fun getLayoutId(): Int = R.layout.activity_task_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e("aaa", intent.get("taskId", ""))

        // The !! throws at startup only if get returns null; a missing extra otherwise yields the
        // given default.
        mTaskId = intent.get("taskId", "")!!

        // This single request object is reused for the first load, refresh and reload, so all
        // three fetch the same task.
        taskDetailRequestBean = TaskDetailRequestBean(mTaskId)

        mBinding.also {
            it.lifecycleOwner = this
            // Setting handlers lets the layout route the button tap to onGrabClick.
            it.handlers = this
        }

        findViewById<Toolbar>(R.id.toolbar).initClose("任务详情") {

            finish()
        }

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(this.getColor(R.color.translate))

        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(this.getColor(R.color.black))



        mAdapter.setEmptyView(mEmptyView)
        mEmptyView.setReloadClickListener {

            mViewModel.getTaskDetail(taskDetailRequestBean)
        }


        // The header is inflated without a parent because the adapter attaches it as a header
        // view.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_task_detail,
            null,
            false
        )
        mBinding.rvOrder.adapter = mAdapter.apply {

            addHeaderView(mHeaderBinding.root)
        }

        mViewModel.getTaskDetail(taskDetailRequestBean)
        mBinding.swipeRefresh.setOnRefreshListener {

            mViewModel.getTaskDetail(taskDetailRequestBean)
        }


        //任务订单数据
        mViewModel.taskDetail.observe(this) {

            // Old rows are cleared before adding so a refresh does not duplicate steps; if steps
            // is null the header stays unbound and the list shows the empty state.
            parseState(it, {
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.data.clear()
                it?.steps?.let { steps ->

                    mHeaderBinding.itemData = it

                    mHeaderBinding.tvEndTime.text = DateUtils.formatDate(it.endTime)
                    mAdapter.addData(steps)
                }
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_EMPTY)

                //已有抢单状态时显示抢单按钮
                it?.accepted?.let {

                    mBinding.floatbutton.visibility = View.VISIBLE


                    when (it) {
                        true -> {
                            mBinding.floatbutton.apply {
                                text = "已抢"
                                textSize = 18f
                                isEnabled = false
                            }
                        }
                        false -> {
                            mBinding.floatbutton.apply {
                                text = "抢"
                                textSize = 26f
                                isEnabled = true
                            }
                        }
                    }
                }?:

                //needGrab为true时显示抢单按钮
                kotlin.run {

                    // With no accepted state, the intent's needGrab flag decides the button,
                    // defaulting to hidden.
                    mBinding.floatbutton.visibility = when (intent.get("needGrab", false)!!) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }

            }, {

                // On failure the empty view switches to its error type, whose reload listener
                // repeats the request.
                mBinding.swipeRefresh.isRefreshing = false
                mEmptyView.setEmptyType(EmptyView.EMPTY_TYPE_ERROR)
            })

        }

        //抢单数据
        mViewModel.grabOrder.observe(this, Observer {
            // Only a true result changes the button; false leaves it enabled so the user can try
            // again.
            if (it) {

                mBinding.floatbutton.text = "已抢"

                mBinding.floatbutton.isEnabled = false
                mBinding.floatbutton.textSize = 18f

                //抢单成功，发送任务已抢事件
                EventBus.getDefault().post(TaskGrabedEvent(mTaskId))
            }

        })


        // The cast expects every list item to be a TaskStep.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_task_detail_step -> FunnyActivityStarter.jumpToSingleBigImage(
                    this,
                    view,
                    (adapter.getItem(position) as TaskStep).explainImg
                )
            }

        }

    }

    override fun onGrabClick(view: View) {

        when (GoonyApp.getInstance().isUserLogged()) {

            true -> {

                // The label doubles as state: once either observer has set "已抢", further taps send
                // nothing.
                if (mBinding.floatbutton.text == "已抢") {

                    return
                }
                // A fresh request object with the same id is built for each grab.
                mViewModel.grabOrder(TaskDetailRequestBean(mTaskId))
            }
            false -> {

                // Login is opened without grabbing, so the user must tap again after returning.
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }
}

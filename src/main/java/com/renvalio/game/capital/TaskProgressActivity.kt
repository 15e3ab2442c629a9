/*
 * Shows a task's progress list with swipe-to-refresh and start and end date filters. The taskId
 * from the intent goes to the view model before any load. Each refresh or date pick calls
 * getTaskProgress, and its result comes back through progressList. A success replaces the
 * adapter's rows, and an error clears them. Both dates live in the view model's request bean as
 * year-month-day strings, which also preset each picker.
 */
package com.renvalio.game.capital

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.renvalio.game.R
import com.renvalio.game.adapter.TaskProgressAdapter
import com.renvalio.game.base.BaseActivity
import com.renvalio.game.databinding.ActivityTaskProgressBinding
import com.renvalio.game.utils.get
import com.renvalio.game.utils.ext.initClose
import com.renvalio.game.utils.ext.loge
import com.renvalio.game.utils.ext.parseState
import java.util.Calendar

class TaskProgressActivity : BaseActivity<TaskProgressVM, ActivityTaskProgressBinding>() {

    internal val mAdapter by lazy { TaskProgressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("aaa",intent["taskId",""])
        // Set before the first getTaskProgress call below, so that request already carries the
        // task id.
        mViewModel.setTaskId(intent["taskId", ""]!!)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        findViewById<Toolbar>(R.id.toolbar).initClose("任务进展") { finish() }
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(getColor(R.color.translate))
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(getColor(R.color.black))

        mBinding.rvOrder.adapter = mAdapter

        mViewModel.getTaskProgress()
        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getTaskProgress()
        }

        mViewModel.progressList.observe(this, Observer {
            parseState(it, { payload ->
                mBinding.swipeRefresh.isRefreshing = false
                // Clearing before adding makes each response replace the list instead of appending
                // to it. The error branch clears too, so rows from an earlier range do not stay
                // shown.
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                payload?.let {
                    mAdapter.addData(it)
                }
            }, {
                mBinding.swipeRefresh.isRefreshing = false
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            })
        })

        mBinding.llStartDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            var year = calendar.get(Calendar.YEAR)
            var month = calendar.get(Calendar.MONTH)
            var day = calendar.get(Calendar.DAY_OF_MONTH)
            // Opens the picker on the stored start date if there is one, otherwise on today. The
            // stored string is split on '-' and its month is made zero-based for DatePickerDialog,
            // so a stored month of 03 becomes 2.
            if (mViewModel.taskDetailRequestBean.value!!.startDate.isNullOrEmpty().not()) {
                val time = mViewModel.taskDetailRequestBean.value!!.startDate!!.split("-")
                year = time[0].toInt()
                month = time[1].toInt() - 1
                day = time[2].toInt()
            }
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { v, y, m, d ->
                loge("日期${y}年${m + 1}月${d}日", "aaa")
                // The picker's month is zero-based, hence m + 1. Month and day are zero-padded to
                // two digits, so m = 2 and d = 7 give 03 and 07.
                val mMonth = if (m + 1 < 10) "0${m + 1}" else "${m + 1}"
                val mDay = if (d < 10) "0$d" else "$d"
                mViewModel.setStartTime("$y-${mMonth}-$mDay")
                // Reloads at once so the list matches the new range.
                mViewModel.getTaskProgress()
            }, year, month, day).show()
        }

        mBinding.llEndDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            var year = calendar.get(Calendar.YEAR)
            var month = calendar.get(Calendar.MONTH)
            var day = calendar.get(Calendar.DAY_OF_MONTH)
            // Mirrors the start-date handler but reads and writes endDate.
            if (mViewModel.taskDetailRequestBean.value!!.endDate.isNullOrEmpty().not()) {
                val time = mViewModel.taskDetailRequestBean.value!!.endDate!!.split("-")
                year = time[0].toInt()
                month = time[1].toInt() - 1
                day = time[2].toInt()
            }
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { v, y, m, d ->
                loge("日期${y}年${m + 1}月${d}日", "aaa")
                val mMonth = if (m + 1 < 10) "0${m + 1}" else "${m + 1}"
                val mDay = if (d < 10) "0$d" else "$d"
                // Same padded year-month-day form as the start date, so both parse the same way
                // when a picker is reopened.
                mViewModel.setEndTime("$y-${mMonth}-$mDay")
                mViewModel.getTaskProgress()
            }, year, month, day).show()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_task_progress
}

/*
 * Loads a task's detail and starts a task through apiService, publishing outcomes as LiveData for
 * a screen to observe. getTaskDetail hands its result state to taskDetail. grabOrder sets
 * grabOrder to true or false from the success or failure callback and shows a long toast.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.bean.request.TaskDetailRequestBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong

class TaskDetailVM : BaseViewModel() {


    /**
     * Holds the wrapped request state, so observers see success or error rather than a bare
     * TaskBean.
     */
    var taskDetail = MutableLiveData<ResultState<TaskBean>>()
    var grabOrder = MutableLiveData<Boolean>()

    fun getTaskDetail(
        taskDetailRequestBean: TaskDetailRequestBean
    ) {
        request(
            {
                apiService.getTaskDetail(taskDetailRequestBean)
            },
            taskDetail,
            false,
            "正在加载..."
        )
    }

    fun grabOrder(
        taskDetailRequestBean: TaskDetailRequestBean
    ) {
        request(
            {
                apiService.taskBegin(taskDetailRequestBean)
            },
            {
                // The failure branch posts false, so observers can react to either outcome.
                grabOrder.value = true
                toastLong("抢单成功")
            },
            {
                grabOrder.value = false
                toastLong(it.message ?: "抢单失败")
            },
            false,
            "正在加载..."
        )
    }


    interface Handlers {
        fun onGrabClick(view: View)
    }
}

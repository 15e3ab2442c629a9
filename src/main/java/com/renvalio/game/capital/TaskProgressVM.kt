/*
 * Holds a task-detail request inside LiveData and fetches task progress for it. The setters change
 * fields on that same request object and then publish it again, so observers see the change.
 * getTaskProgress sends the request's current state, and the outcome lands in progressList as a
 * ResultState.
 */
package com.renvalio.game.capital

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.TaskProgressBean
import com.renvalio.game.bean.request.TaskDetailRequestBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class TaskProgressVM : BaseViewModel() {

    /**
     * The initial value is never null, which the non-null assertions in every method depend on.
     */
    var taskDetailRequestBean = MutableLiveData(TaskDetailRequestBean())

    var progressList = MutableLiveData<ResultState<List<TaskProgressBean>>>()

    fun getTaskProgress() {
        // No loading dialog is requested here, so observers of progressList must show their own
        // loading state.
        request(
            block = { apiService.getTaskProgress(taskDetailRequestBean.value!!) }, liveData = progressList, isShowDialog = false, dialogMsg = "正在加载..."
        )
    }

    fun setTaskId(taskId: String) {
        taskDetailRequestBean.value!!.taskId = taskId
        // Assigning the same object back is what notifies observers, since changing the field
        // alone emits nothing. setValue is synchronous and must run on the main thread.
        taskDetailRequestBean.value = taskDetailRequestBean.value
    }

    fun setStartTime(startTime: String) {
        taskDetailRequestBean.value!!.startDate = startTime
        // postValue delivers later on the main thread, so observers may not yet see the new date
        // when this returns.
        taskDetailRequestBean.postValue(taskDetailRequestBean.value);
    }

    fun setEndTime(endTime: String) {
        taskDetailRequestBean.value!!.endDate = endTime
        taskDetailRequestBean.postValue(taskDetailRequestBean.value)
    }
}

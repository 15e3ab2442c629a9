/*
 * Fetches one page of tasks for the type held in taskType and puts the result in taskList. It
 * reuses a single request object, resetting its page number on a refresh and moving it forward on
 * each later call.
 */
package com.renvalio.game.homepage

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.bean.TaskRequestBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class TaskVm : BaseViewModel() {
    var taskType = MutableLiveData<Int>()
    var taskList = MutableLiveData<ResultState<List<TaskBean>>>()
    var taskRequestBean = TaskRequestBean(1, 10, 0)
    public fun getTaskByType(isRefresh: Boolean) {
        // taskType must be set before the first call, or the !! throws.
        taskRequestBean.typeId = taskType.value!!
        // For example, a refresh sends page 1, and two later non-refresh calls send pages 2 and 3.
        taskRequestBean.pageNumber = if (isRefresh) 1 else taskRequestBean.pageNumber + 1
        request(
            { apiService.getTaskList(taskRequestBean) },
            taskList,
            false,
            "正在加载..."
        )
    }


    interface Handlers {
        fun onForgetPwdClick(view: View)
        fun onLoginClick(view: View)
        fun onPasswordAfterTextChanged(editable: Editable)
        fun onRegisterClick(view: View)
        fun onUsernameAfterTextChanged(editable: Editable)
    }
}

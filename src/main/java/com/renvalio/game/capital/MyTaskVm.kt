/*
 * Builds and sends the paged task-list request, using taskList as the target for each result the
 * fragment renders.
 */
package com.renvalio.game.capital

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.MyTaskRequestBean
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class MyTaskVm : BaseViewModel() {
    var taskState = MutableLiveData<Int>()
    var taskList = MutableLiveData<ResultState<List<TaskBean>>>()
    var taskRequestBean = MyTaskRequestBean(1, 10, 0)
    fun getTaskByType(isRefresh: Boolean) {
        // Throws if taskState was never set.
        taskRequestBean.state = taskState.value!!
        // A refresh resets to page 1. Otherwise the page advances by one, so after page 2 comes
        // page 3.
        taskRequestBean.pageNumber = if (!isRefresh) taskRequestBean.pageNumber + 1 else 1
        request({ apiService.getMyTaskList(taskRequestBean) }, taskList, false, "正在加载...")
    }
}

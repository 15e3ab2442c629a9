/*
 * Loads the task type list and runs an app update check as soon as the view model is created, and
 * publishes each result through LiveData for the screen to observe.
 */
package com.renvalio.game.homepage

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.AppUpdateBean
import com.renvalio.game.bean.TaskTypeBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class TaskHallVm : BaseViewModel() {
    var taskType = MutableLiveData<ResultState<List<TaskTypeBean>>>()
    val appUpdateBean = MutableLiveData<AppUpdateBean>()
    init {
        getTaskType()
        checkUpdate()
    }
    fun getTaskType() {
        // The LiveData itself is passed instead of callbacks, so both success and failure end up
        // in taskType.
        request(
            { apiService.getTaskTypeList() },
            taskType,
            true,
            "正在加载..."
        )
    }

    fun checkUpdate() {
        request({
            apiService.checkUpdate()
        }, {
            appUpdateBean.value = it
        }, { ex ->
            (ex.message ?: "检查更新出错,请稍候再试").toastShort()
            // Setting null after the error toast still notifies observers, so they learn that the
            // check ended without a result.
            appUpdateBean.value = null
        },true,"正在检查更新...")
    }
}

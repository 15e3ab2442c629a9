/*
 * Holds the paging state and sends the message request, posting its result state into messageList
 * for the activity to observe.
 */
package com.renvalio.game.capital

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.CommonPageRequestBean
import com.renvalio.game.bean.MessageBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class MyMessageVM : BaseViewModel() {
    var messageList: MutableLiveData<ResultState<List<MessageBean>>> = MutableLiveData()
    var requestBean = CommonPageRequestBean(1, 10)

    fun getMessage(isRefresh: Boolean) {
        // A refresh resets to page 1; otherwise the page advances, for example from 2 to 3, before
        // the request reads requestBean.
        requestBean.pageNumber = if (isRefresh) 1 else requestBean.pageNumber + 1
        request(
            { apiService.getMessage(requestBean) },
            messageList, false, "正在加载..."
        )
    }
}

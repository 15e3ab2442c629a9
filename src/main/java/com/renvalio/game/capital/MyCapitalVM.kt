/*
 * Holds the paging state for the income list and posts the result of each page request to
 * incomeList as a ResultState.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.CommonPageRequestBean
import com.renvalio.game.bean.IncomeDetailBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class MyCapitalVM : BaseViewModel() {
    var incomeList = MutableLiveData<ResultState<List<IncomeDetailBean>>>()
    interface Handlers{
        fun onCommintClick(view: View)
    }
    var requestBean = CommonPageRequestBean(1, 10)

    fun getIncomeList(isRefresh: Boolean) {
        // A refresh resets to page one; otherwise the page advances before the request is sent, so
        // page 2 follows page 1 while pageSize stays 10.
        requestBean.pageNumber = if (isRefresh) 1 else requestBean.pageNumber + 1
        request({ apiService.getIncomeDetail(requestBean) }, incomeList, false, "正在加载...")
    }
}

/*
 * Starts loading the news screen's data as soon as the view model is created, by sending two
 * requests and exposing their results as LiveData. newsGroup receives the grouped lists and
 * initResponse receives the response that carries the banners. When either request fails, its
 * field is set to null and the error message is shown as a long toast.
 */
package com.renvalio.game.old

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.network.api.apiService1
import com.renvalio.game.old.bean.InitResponse
import com.renvalio.game.old.bean.NewsGroup
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong

class NewsVm : BaseViewModel() {
    val newsGroup = MutableLiveData<List<NewsGroup>>()
    val initResponse= MutableLiveData<InitResponse>()

    init {
        newsInit()
        init()
    }

    private fun newsInit() {
        request(this,
            { apiService1.newsInit(1) },
            {newsGroup.value=it},
            {
                newsGroup.value=null
                toastLong(it.errorMsg)
            },isShowDialog = false,msg = "正在加载数据...")
    }
    private fun init() {
        request(this,
            { apiService1.init() },
            {initResponse.value=it},
            {
                initResponse.value=null
                toastLong(it.errorMsg)
            },isShowDialog = false,msg = "正在加载数据...")
    }
}

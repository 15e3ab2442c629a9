/*
 * Fetches an item through one of three API calls and publishes each result into the single
 * gameDetail LiveData, so observers see whichever call finished last. Every failure sets it to
 * null and shows the error message as a long toast.
 */
package com.renvalio.game.old

import androidx.lifecycle.MutableLiveData

import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.network.api.apiService1
import com.renvalio.game.old.bean.NewsBean
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong

class GameDetailVM : BaseViewModel() {
    val gameDetail = MutableLiveData<NewsBean>()
    fun detail(id:Int) {
        request(
            this,
            { apiService1.detail(id) },
            {
                gameDetail.value = it
            },
            {
                // Null lets observers of gameDetail tell a failed load apart from a successful
                // one.
                gameDetail.value = null
                toastLong(it.errorMsg)
            },
            false,
            "正在加载数据..."
        )
    }
    fun detail4discover(id:Int) {
        request(
            this,
            { apiService1.detail4discover(id) },
            {
                gameDetail.value = it
            },
            {
                gameDetail.value = null
                toastLong(it.errorMsg)
            },
            false,
            "正在加载数据..."
        )
    }
    /**
     * Shares gameDetail with the detail loaders, so a real-URL result replaces whatever detail was
     * shown before.
     */
    fun getRealUrl(id:String,deviceId:String) {
        request(
            this,
            { apiService1.getRealUrl(id,deviceId) },
            {
                gameDetail.value = it
            },
            {
                gameDetail.value = null
                toastLong(it.errorMsg)
            },
            false,
            "正在加载数据..."
        )
    }
}

/*
 * Holds the state for the feedback screen: a storage token is requested as soon as the view model
 * is created and is published on qianNiu. feedback sends the request and publishes its outcome on
 * isFeedbackSussed. The activity implements Handlers to receive the submit click.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.QianNiuBean
import com.renvalio.game.bean.request.FeedbackRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class FeedbackVm : BaseViewModel() {
    var qianNiu = MutableLiveData<QianNiuBean>()
    var isFeedbackSussed = MutableLiveData<Boolean>()

    /**
     * The token is fetched at construction, so it can be ready before the user picks an image.
     */
    init {
        getQianNiuToken()
    }

    private fun getQianNiuToken() {
        request({ apiService.getQianniuToken() },
            {
                qianNiu.value = it
            }, {
                // A failure publishes null, which makes the activity clear the adapter's domain to
                // "".
                qianNiu.value = null
                (it.message ?: "提交失败").toastShort()
            }, true, "正在加载")
    }

    fun feedback(feedbackRequestBean: FeedbackRequestBean) {
        request({ apiService.feedbook(feedbackRequestBean) }, {
            isFeedbackSussed.value = true
        }, {
            // False is published on failure, but the activity acts only on true.
            isFeedbackSussed.value = false
        }, false, "正在加载")
    }

    interface Handlers {
        fun onCommintClick(view: View)
    }
}

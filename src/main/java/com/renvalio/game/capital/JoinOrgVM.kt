/*
 * Sends the code held in requestBean to the join endpoint only when it is non-empty, and publishes
 * true or false to isJoinSuccess. Empty or missing input only shows the reminder toast and makes
 * no request.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.R
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.request.JoinOrgRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class JoinOrgVM : BaseViewModel() {

    val requestBean = MutableLiveData(JoinOrgRequestBean())
    val isJoinSuccess = MutableLiveData<Boolean>()

    interface Handlers {
        fun onCommintClick(view: View)
    }
    fun joinOrg() {
        requestBean.value?.let {
            if (!it.code.isNullOrEmpty()) {
                request({ apiService.joinOrg(requestBean.value!!) }, {
                    isJoinSuccess.value = true
                }, {
                    // On failure the error message is toasted, falling back to the fixed text when
                    // the message is null.
                    isJoinSuccess.value = false
                    ((it.message) ?: "加入失败").toastShort()
                },true, "正在加入...")
            } else {
                R.string.erro_remind_org_code.toastShort()
            }
        } ?: R.string.erro_remind_org_code.toastShort()
    }

}

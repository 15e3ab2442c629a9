/*
 * Validates and submits a withdrawal request and exposes the result as a Boolean LiveData.
 * withdraw toasts and stops when no amount is set. Otherwise it calls the API with a progress
 * dialog and sets true or false depending on the result.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.R
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.request.WithdrawRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class WithdrawVM : BaseViewModel() {

    /**
     * Stays unset until the first request finishes, so observers get nothing before a submit
     * completes.
     */
    private val isWithdrawSuccess = MutableLiveData<Boolean>()
    fun isWithdrawSuccess() = isWithdrawSuccess

    val requestBean = MutableLiveData(WithdrawRequestBean())

    fun withdraw() {
        // An empty string is rejected like null, and no request is sent in either case.
        if (requestBean.value == null || requestBean.value!!.amount.isNullOrEmpty()) {
            toastShort(R.string.erro_remind_withdraw)
            return
        }

        request(
            isShowDialog = true,
            block = { apiService.withdraw(requestBean.value!!) },
            successResult = {
                isWithdrawSuccess().value = true
                toastShort("已提交提现审核")
            },
            errorResult = { it: AppException ->
                isWithdrawSuccess().value = false
                toastShort(it.message ?: "提现失败")
            },
            dialogMsg = "正在提现..."
        )

    }

    /**
     * Implemented by WithdrawActivity and bound to the layout as its click handlers.
     */
    interface Handlers {
        fun onTakeAllClick(view: View)
        fun onCommintClick(view: View)
    }
}

/*
 * Runs the password-reset flow: one FindPwdRequestBean in LiveData collects the phone, code and
 * new password, and two Boolean LiveData report each step's outcome. getAuthCode sends a code to
 * the phone, and doResetPwd then checks the same bean and submits it whole. Both steps first match
 * the phone against Regular.PHONE_REGEX and, on a mismatch, only show a toast without calling the
 * server.
 */
package com.renvalio.game.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.R
import com.renvalio.game.Regular
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.FindPwdRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class ForgetPwdVm : BaseViewModel() {

    /**
     * Starts with an empty bean so value is non-null from the start and the null checks below
     * pass.
     */
    val findPwdRequestBean = MutableLiveData<FindPwdRequestBean>().apply {
        value = FindPwdRequestBean()
    }
    /**
     * True after a successful reset and false on a server error; failed local checks leave it
     * unchanged.
     */
    val isCommintSuccess = MutableLiveData<Boolean>()
    /**
     * True once the code is sent and false on a server error; a rejected phone leaves it
     * unchanged.
     */
    val isSendSmsSuccess = MutableLiveData<Boolean>()


    fun getAuthCode() {
        if (findPwdRequestBean.value != null
            && Regular.PHONE_REGEX.toRegex().matches(findPwdRequestBean.value!!.phone!!)) {
            request(
                this,
                {
                    // Only the phone is passed, so type keeps its empty default.
                    apiService.getAuthCode(GetAuthCodeRequestBean(findPwdRequestBean.value!!.phone!!))
                }, {
                    toastShort("验证码已发送。")
                    isSendSmsSuccess.value = true
                },
                {
                    isSendSmsSuccess.value = false
                    toastShort(it.errorMsg)
                }, true, "正在发送..."
            )
        } else toastLong(R.string.erro_remind_phone)
    }

    fun doResetPwd() {
        if (findPwdRequestBean.value != null
            && Regular.PHONE_REGEX.toRegex().matches(findPwdRequestBean.value!!.phone!!)
        ) {
            // Checks run in order (code, password, length), and each stops at its first failure
            // with its own toast.
            if (findPwdRequestBean.value!!.authCode.isNullOrEmpty()) {
                toastLong(R.string.erro_remind_auth_code)
                return
            }
            if (findPwdRequestBean.value!!.pwd.isNullOrEmpty()) {
                toastLong(R.string.erro_remind_password)
                return
            }
            // Bounds are inclusive: 6 or 20 characters pass, while 5 or 21 are rejected.
            if (findPwdRequestBean.value!!.pwd.length < 6 || findPwdRequestBean.value!!.pwd.length > 20) {
                toastShort("密码长度应为6~20位")
                return
            }
            request(
                this,
                {
                    // The whole bean is sent, so the phone and code must be the ones used in
                    // getAuthCode unless edited since.
                    apiService.findPwd(findPwdRequestBean.value!!)
                },
                {
                    toastShort("密码重置成功")
                    isCommintSuccess.value = true
                },
                {
                    toastShort(it.errorMsg)
                    isCommintSuccess.value = false
                },true, "正在注册..."
            )

        }

        else toastLong(R.string.erro_remind_phone)

    }

    /**
     * Implemented by the screen to handle the send-code and submit clicks.
     */
    interface Handlers {
        fun onSendAuoCodeClick(view: View)

        fun onCommintClick(view: View)
    }
}

/*
 * Checks the registration form held in one shared LiveData bean and sends either a registration or
 * an SMS code request through the request helper. The bean is created in init, so both actions
 * always find a value to read. Each action stops at its first failed check with a toast. Otherwise
 * it reports the outcome as true or false on isRegisterSuccess or isSendSmsSuccess.
 */
package com.renvalio.game.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.R
import com.renvalio.game.Regular
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class RegisterVm : BaseViewModel() {

    /**
     * Its fields are mutable and are read when an action is called.
     */
    val registerRequestBean = MutableLiveData<RegisterRequestBean>()
    /**
     * Set to true in the matching request's success callback and to false in its failure callback.
     */
    val isRegisterSuccess = MutableLiveData<Boolean>()
    val isSendSmsSuccess = MutableLiveData<Boolean>()

    init {
        registerRequestBean.value = RegisterRequestBean()
    }

    interface Handlers {
        /**
         * 发送验证码
         */
        fun onSendAuoCodeClick(view: View)

        /**
         * 点击注册
         */
        fun onRegisterClick(view: View)

        /**
         * 点击查看注册协议
         */
        fun onAgreementClick(view: View)
    }

    fun doRegister() {
        // Checks run in this order. The first failing check shows its message and returns, so a
        // bad phone is reported before any other field.
        if (!(registerRequestBean.value?.phone ?: "").matches(Regex(Regular.PHONE_REGEX)))
            return toastLong(R.string.erro_remind_phone)//错误验证

        registerRequestBean.value?.let {
            if (it.authCode.isEmpty())
                return toastLong(R.string.erro_remind_auth_code)//错误验证码
            if (it.pwd.isEmpty())
                return toastLong(R.string.erro_remind_password)
            // Both ends are inclusive: 6 and 20 characters pass, while "abc12" (5 characters) is
            // rejected.
            if (it.pwd.length < 6 || it.pwd.length > 20) {
                return toastShort("密码长度应为6~20位")
            }
            if (it.nickname.isEmpty())
                return toastLong(R.string.erro_remind_nicename)
            if (!it.agreeUserAgreement)
                return toastLong(R.string.erro_remind_agreement)// 请阅读用户协议
        }

        // Reached only after every check passes; the bean is sent with its current field values.
        request({
            apiService.register(registerRequestBean.value!!)
        }, {
            toastShort("注册成功")
            isRegisterSuccess.value = true
        }, {
            toastShort(it.errorMsg)
            isRegisterSuccess.value = false
        },true,"正在注册...")
    }


    fun getAuthCode() {
        // Only the phone is checked here, and only that number goes into GetAuthCodeRequestBean.
        if (!(registerRequestBean.value?.phone?:"").matches(Regex(Regular.PHONE_REGEX)))
            return toastLong(R.string.erro_remind_phone)//错误验证
        request({
            val phone = registerRequestBean.value!!.phone
            apiService.getAuthCode(GetAuthCodeRequestBean(phone))
        }, {
            toastShort("验证码已发送。")
            isSendSmsSuccess.value = true
        }, {
            isSendSmsSuccess.value = false
            toastShort(it.errorMsg)
        },true,"正在发送...")
    }

}

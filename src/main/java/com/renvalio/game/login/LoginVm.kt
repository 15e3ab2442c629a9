/*
 * Holds the login form state, validates it and submits it, and checks for an app update as soon as
 * the view model is created. The form lives in loginRequestBean and is created empty in init, so
 * doLoginIn can read it with !!. Results go out through LiveData: isLoginSuccess carries the login
 * response and appUpdateBean carries the update info. Both are reset to null when their request
 * fails.
 */
package com.renvalio.game.login

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import com.renvalio.game.R
import com.renvalio.game.Regular
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.AppUpdateBean
import com.renvalio.game.bean.LoginResponseBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.utils.ext.logd
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class LoginVm : BaseViewModel() {
    val loginRequestBean = MutableLiveData<LoginRequestBean>()
    val isLoginSuccess = MutableLiveData<LoginResponseBean>()
    val appUpdateBean = MutableLiveData<AppUpdateBean>()
    var loginResult = MutableLiveData<ResultState<UserInfo>>()

    init {
        // Set before checkUpdate runs, so a bound layout and doLoginIn never find the form
        // missing.
        loginRequestBean.value = LoginRequestBean()
        checkUpdate()
    }

    fun doLoginIn() {
        // 11-digit mobile number starting with 13x-19x
        if (loginRequestBean.value == null || !Regex(Regular.PHONE_REGEX).matches(loginRequestBean.value!!.phone)) {
            toastLong(R.string.erro_remind_phone)
        } else if (loginRequestBean.value!!.pwd.isNullOrEmpty()) {
            toastLong(R.string.erro_remind_password)
        } else {
            request(
                { apiService.login(loginRequestBean.value!!) },
                {
                    if (it != null) {
                        // The token is stored only for a non-null response, but isLoginSuccess is
                        // still assigned even when the response is null.
                        MMKV.defaultMMKV().encode("token", it.token)
                    }
                    isLoginSuccess.value = it
                },
                {
                    toastShort(it.errorMsg)
                    // Cleared only when a value is set, so observers that already hold null are
                    // not told again.
                    if (isLoginSuccess.value != null) isLoginSuccess.value = null
                    "正在登录中...".logd()
                }, true, "正在登录中..."
            )
        }
    }

    fun checkUpdate() {
        request(
            { apiService.checkUpdate() },
            {
                appUpdateBean.value = it
            },
            {
                // A failed check publishes null, and observers treat that the same as no update.
                appUpdateBean.value = null
            }, false, "正在检查更新..."
        )
    }

    /**
     * These are the click callbacks that the login layout binds to.
     */
    interface Handlers {
        fun onLoginClick(view: View)
        fun onRegisterClick(view: View)
        fun onForgetPwdClick(view: View)
    }
}

/*
 * Holds the state of an Alipay binding form: a request bean the form edits, a success flag and the
 * cached user profile. On creation it starts an empty request and prefills its account and name
 * from the user JSON stored in MMKV, so an earlier binding shows up in the form. bindAliPay checks
 * the account and name locally, then sends the request and reports the outcome through
 * isBindSuccess for the screen to observe.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.renvalio.game.R
import com.renvalio.game.Regular
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.UserInfoBean
import com.renvalio.game.bean.request.BindAlipayRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class BindAllipayVm : BaseViewModel() {

    val requestBean by lazy {
        MutableLiveData<BindAlipayRequestBean>()
    }

    val isBindSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    val userInfoBean by lazy {
        MutableLiveData<UserInfoBean>()
    }

    interface Handlers {
        fun onBindClick(view: View)
    }

    /**
     * The request bean must exist before getUserInfo runs, because the prefill writes into
     * requestBean.value and is skipped when that value is null.
     */
    init {
        requestBean.value = BindAlipayRequestBean()
        getUserInfo()
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        MMKV.defaultMMKV().decodeString("userInfo")?.let {
            // An empty stored string means no profile was saved, so nothing is prefilled.
            if (it.isEmpty()) {
                return@let
            }
            try {
                val userInfoBean = Gson().fromJson(it, UserInfoBean::class.java)
                userInfoBean?.let { userInfo ->
                    //用已保存的支付宝账户和姓名预填
                    requestBean.value?.apply {
                        account = userInfo.zfbAccount
                        name = userInfo.zfbName
                    }
                    this.userInfoBean.value = userInfo
                }
            } catch (e: Exception) {

            }

        }
    }

    fun bindAliPay() {
        //验证
        if (requestBean.value == null || requestBean.value?.account.isNullOrEmpty()) {
            toastLong(R.string.erro_remind_bind_alipay_account)
            return
        }
        // The account only has to be non-empty, while the name must fully match NAME_REGEX before
        // any network call is made.
        if (!Regular.NAME_REGEX.toRegex().matches(requestBean.value!!.name!!)) {
            toastLong(R.string.erro_remind_bind_alipay_name)
            return
        }
        request(this, {
            apiService.bindAlipay(requestBean.value!!)
        }, {
            toastShort("绑定成功")
            // The screen observes this flag to react to a finished binding; the failure branch
            // sets it to false instead.
            isBindSuccess.value = true
        }, { exception: AppException ->
            toastShort(exception.errorMsg)
            isBindSuccess.value = false
        }, true, "正在登录中...")
    }
}

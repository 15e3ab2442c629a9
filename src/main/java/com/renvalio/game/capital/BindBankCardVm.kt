/*
 * Holds the state of a bank-card binding screen as LiveData: the request being filled in, the
 * chosen bank, the cached user, and success flags for binding and for sending a code. On creation
 * it seeds an empty request and an empty bank, then prefills them from a user JSON cached in MMKV.
 * bindBankCard checks the request, copies the chosen bank's id into it and only then calls the
 * bind API. Results reach observers through the Boolean flags, alongside toasts.
 */
package com.renvalio.game.capital

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.renvalio.game.R
import com.renvalio.game.Regular
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.bean.UserInfoBean
import com.renvalio.game.bean.request.BindBankCardRequestBean
import com.renvalio.game.login.GetAuthCodeRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong
import com.renvalio.game.utils.ext.toastShort

class BindBankCardVm : BaseViewModel() {
    //绑定卡片请求数据
    val requestBean = MutableLiveData<BindBankCardRequestBean>()

    //绑定成功
    val isBindSuccess = MutableLiveData<Boolean>()

    //用户信息
    val userInfoBean = MutableLiveData<UserInfoBean>()

    //银行列表
    val bankList = MutableLiveData<List<BankInfoBean>>()

    //验证码是否发送成功
    val isSendSmsSuccess = MutableLiveData<Boolean>()

    //绑定的银行卡信息
    val bannerInfo = MutableLiveData<BankInfoBean>()

    init {
        // Both objects must exist before getUserInfo runs, since it writes into them and
        // dereferences bannerInfo.value with !!.
        requestBean.value = BindBankCardRequestBean()
        bannerInfo.value = BankInfoBean()
        getUserInfo()
    }

    interface Handlers {
        fun onBindClick(view: View)
        fun onSendSmsClick(view: View)
    }

    fun setSelectedBank(bank: BankInfoBean) {
        bannerInfo.value = bank
    }

    //获取用户信息
    private fun getUserInfo() {
        val json = MMKV.defaultMMKV().decodeString("userInfo")
        // With no cached user the request stays blank.
        if (json.isNullOrEmpty())
            return
        try {

            // A parse failure is caught below and ignored, so the fields stay blank.
            val user = Gson().fromJson(json, UserInfoBean::class.java)
            //用户绑定的银行卡信息
            user?.let {
                requestBean.value?.let { bean ->
                    bean.name = it.bankAccount
                    bean.bankNo = it.bankNo
                }
                // Only the bank name is copied here; the id that bindBankCard checks comes from
                // the bank passed to setSelectedBank.
                bannerInfo.value!!.name = it.bankName
                userInfoBean.value = it
            }

        } catch (e: Exception) {
        }


    }

    //绑定银行卡
    fun bindBankCard() {
        // Checks stop at the first failure, with one toast each: card number, name pattern, bank
        // id, then auth code.
        if (requestBean.value == null || requestBean.value!!.bankNo.isNullOrEmpty()) {
            toastLong(R.string.erro_remind_bind_bank_card_account)
            return
        }

        if (!Regular.NAME_REGEX.toRegex().matches(requestBean.value!!.name)) {
            toastLong(R.string.erro_remind_bind_bank_card_name)
            return
        }
        if (bannerInfo.value!!.id.isNullOrEmpty()) {
            toastLong(R.string.erro_remind_bind_bank_card_bank_name)
            return
        }
        // The bank id is written before the auth-code check, so a rejected attempt still leaves it
        // on the request.
        requestBean.value!!.bankId = bannerInfo.value!!.id
        if (requestBean.value!!.authCode.isNullOrEmpty()) {
            toastLong(R.string.erro_remind_auth_code)
            return
        }

        request({ apiService.bindBankCard(requestBean.value!!) }, {
            toastShort("绑定成功")
            isBindSuccess.value = true
        }, {
            toastShort(it.errorMsg)
            // Both callbacks set isBindSuccess, so the observer hears the result either way.
            isBindSuccess.value = false
        }, true, "正在绑定...")
    }

    //发送验证码
    fun getAuthCode() {
        request(
            { apiService.getAuthCode(GetAuthCodeRequestBean("", "3")) },
            {
                toastShort("验证码已发送。")
                isSendSmsSuccess.value = true
            },
            {
                // As with binding, failure also sets the flag so observers can react.
                isSendSmsSuccess.value = false
                toastShort(it.errorMsg)
            },
            true,
            "正在发送..."
        )
    }

    //获取银行列表
    private fun loadBankList() {
        request({ apiService.getBankList() }, { bankList.value = it }, {}, false, "")
    }

}

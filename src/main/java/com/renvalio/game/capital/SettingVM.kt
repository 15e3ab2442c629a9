/*
 * Holds the settings screen's LiveData and sends its two network calls through the shared request
 * helper. Logout clears the stored "token" and "userInfo" from MMKV on both success and failure,
 * then posts true or false. An update check posts the AppUpdateBean, or shows a toast and posts
 * null on error. Handlers is the click contract that the layout calls on the activity.
 */
package com.renvalio.game.capital

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.tencent.mmkv.MMKV
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.AppUpdateBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class SettingVM : BaseViewModel() {
    val isLoginOutSuccess = MutableLiveData<Boolean>()
    val appUpdateBean = MutableLiveData<AppUpdateBean>()
    fun loginOut() {
        request({
            apiService.logout()
        }, {
            // The local session is removed in both branches, so the app ends up without a token
            // even if the server call fails.
            MMKV.defaultMMKV().remove("token")
            MMKV.defaultMMKV().remove("userInfo")
            isLoginOutSuccess.value = true
        },{
            MMKV.defaultMMKV().remove("token")
            MMKV.defaultMMKV().remove("userInfo")
            isLoginOutSuccess.value = false
        }, isShowDialog = false, dialogMsg = "正在退出登录...")
    }

    fun checkUpdate(){
        request({
            apiService.checkUpdate()
        }, {
            appUpdateBean.value = it
        },{
            toastShort(it.message?:"检查更新出错,请稍候再试")
            // Posting null lets the activity's observer return early instead of keeping a stale
            // result.
            appUpdateBean.value = null
        }, dialogMsg = "正在检查更新...",isShowDialog = true)
    }



    /**
     * SettingActivity implements this and is assigned as the binding's handlers, so the layout's
     * click attributes call these methods.
     */
    interface Handlers {
        fun onClearCacheClick(view: View)
        fun onLoginOutClick(view: View)
        fun onCheckUpdateClick(view: View)
        fun onAboutClick(view: View)
    }
}

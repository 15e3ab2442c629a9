/*
 * View model for a user profile screen. Construction starts fetching the profile and a token into
 * LiveData. Sign-in, nickname and avatar changes each call getUserInfo again on success, so
 * userInfo follows the server. Most failures show a short toast, while a failed token fetch clears
 * qianNiuToken instead.
 */
package com.renvalio.game.homepage

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.UserInfoBean
import com.renvalio.game.bean.request.ChageNickNameRequestBean
import com.renvalio.game.bean.request.ChageUserHeadRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastShort

class MyVm : BaseViewModel(){

    /**
     * Set straight from the response, so it may hold null; observers receive each refresh.
     */
    var userInfo = MutableLiveData<UserInfoBean?>()

    var qianNiuToken = MutableLiveData<String?>()

    /**
     * Both requests start here in parallel, and each LiveData is filled whenever its response
     * arrives.
     */
    init {

        getUserInfo()
        getQianNiuToken()
    }

    fun getUserInfo(fromUpdateEvent: Boolean? = false, needShowloading: Boolean? = false) {
        request({ apiService.getUserInfo() },
            {
                // Marked false when the refresh comes from an update event and true otherwise.
                // Passing null explicitly for either flag throws through the non-null assertions.
                it?.upDataFromNet =
                    !fromUpdateEvent!!
                userInfo.value = it
            },
            {}, needShowloading!!, "正在更新用户信息...")
    }

    fun sign() {
        request({ apiService.sign() }, {

            // The refresh passes needShowloading = true, so the refetch after signing in runs with
            // that flag set.
            getUserInfo(needShowloading = true)
           toastShort("签到成功")
        }, {
           // The fixed text is used only when the error carries no message.
           toastShort(it.message?: "签到失败")
        }, false, "正在加载")
    }
    // 修改昵称
    fun updataNiceName(nickNameRequestBean: ChageNickNameRequestBean){
        request({apiService.updateNickName(nickNameRequestBean)},{
            getUserInfo(needShowloading = true)
            toastShort("更新成功")
        },{
            toastShort(it.message?: "修改失败，请稍候再试.")
        },true,"正在加载")
    }

    /**
     * 上传头像
     */
    fun upLoadUserHead(chageUserHeadRequestBean: ChageUserHeadRequestBean){
        request({apiService.upLoadUserHead(chageUserHeadRequestBean)},{
            getUserInfo(needShowloading = true)
            toastShort("更新成功")
        },{
            toastShort(it.message?: "修改失败，请稍候再试.")
        },false,"正在加载")
    }

    // 获取千牛 token，失败时置空
    fun getQianNiuToken() {
        request(
            { apiService.getQianniuToken() },
            { qianNiuToken.value = it?.token },
            { qianNiuToken.value = null },
            false,
            "正在加载"
        )
    }


    /**
     * Click callbacks for the profile screen's entries, taking the clicked View.
     */
    interface Handlers {
        fun onSignClick(view: View)
        fun onHeadClick(view: View)
        fun onMessageClick(view: View)
        fun onNickNameClick(view: View)
        fun onPropertyClick(view: View)
        fun onBindAlipayClick(view: View)
        fun onTaskClick(view: View)
        fun onOrgClick(view: View)
        fun onQuestionClick(view: View)
        fun onFeedbackClick(view: View)
        fun onSettingClick(view: View)
    }


}

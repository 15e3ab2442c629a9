/*
 * Starts loading splash data when the view model is created, calling startOpen through the shared
 * request helper and posting the result into splashBean.
 */
package com.renvalio.game.splash

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.SplashBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class SplashVm : BaseViewModel() {
    var splashBean = MutableLiveData<SplashBean>()

    init {
        getSplash()
    }

    private fun getSplash() {
        request({ apiService.startOpen() }, { splashBean.value = it }, {}, false, "")
    }
}

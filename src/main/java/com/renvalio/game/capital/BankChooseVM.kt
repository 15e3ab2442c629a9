/*
 * Loads the bank list on creation and publishes the outcome through two LiveData fields.
 */
package com.renvalio.game.capital

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class BankChooseVM : BaseViewModel() {

    val bankList = MutableLiveData<List<BankInfoBean>>()

    val isRequestSuccessful = MutableLiveData<Boolean>()

    init {
        getBankList()
    }

    fun getBankList() {
        request({
            apiService.getBankList()
        }, {
            // On success the flag is set before the list; on failure only the flag changes, so
            // bankList keeps its last value.
            isRequestSuccessful.value = true
            bankList.value = it
        }, {
            isRequestSuccessful.value = false
        }, isShowDialog = false, dialogMsg = "正在加载数据，请稍等...")
    }
}

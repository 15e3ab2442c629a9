/*
 * Starts loading the guide items as soon as the view model is created and later saves the selected
 * ones. Both requests publish their ResultState to LiveData that GuideActivity observes.
 */
package com.renvalio.game.guide

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.GuideBean
import com.renvalio.game.bean.GuideSaveRequestBean
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request
import com.renvalio.game.utils.ext.toastLong

class GuideVm : BaseViewModel() {
    var guideData = MutableLiveData<ResultState<List<GuideBean>>>()
    var saveData = MutableLiveData<ResultState<Any>>()

    interface Handlers {
        fun onSaveClick(view: View)
    }

    init {
        getItem()
    }

    private fun getItem() {
        request({ apiService.getGuideItem() }, guideData, true, "正在加载...")
    }

    fun saveItem(datas: MutableList<GuideBean>) {
        // comma-separated ids of the selected items
        var ids = ""

        for (bean in datas) {
            if (bean.selected)
                ids += bean.id + ","

        }
        // Trims the trailing comma: selected ids 3 and 7 build "3,7," and end as "3,7".
        ids = if (ids.endsWith(",")) {
            ids.take(ids.length - 1)

        } else {
            ids
        }
        // If nothing is selected, no request is sent and only a toast is shown.
        if (ids.isEmpty()) {
            toastLong("请选择")
            return
        }
        request({ apiService.saveGuide(GuideSaveRequestBean(ids)) }, saveData, true, "正在加载...")
    }
}

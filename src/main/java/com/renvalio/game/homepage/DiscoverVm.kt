/*
 * Holds the discover screen's data and fetches it as soon as the view model is created. One
 * request returns a list of DiscoverBean sections. The success callback moves the banner and
 * notice sections into their own LiveData and posts the rest as the list.
 */
package com.renvalio.game.homepage

import androidx.lifecycle.MutableLiveData
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.bean.DiscoverBean
import com.renvalio.game.bean.request.DiscoverRequestBean
import com.renvalio.game.network.api.apiService
import com.renvalio.game.utils.ext.request

class DiscoverVm : BaseViewModel() {
    // 发现列表数据
    var responseData = MutableLiveData<List<DiscoverBean>>()

    // 轮播数据
    var bannerData = MutableLiveData<DiscoverBean>()

    // 公告数据
    var noticeData = MutableLiveData<DiscoverBean>()

    // 请求参数
    var requestBean = DiscoverRequestBean("0", "0", "0", "0", "0", "0")

    init {
        getDiscoverList()
    }

    fun getDiscoverList() {
        request(
            { apiService.getDiscoverList(requestBean) },
            {
                // An empty or null response posts nothing, so observers keep their previous
                // values.
                if (!it.isNullOrEmpty()) {
                    var bannerData: DiscoverBean? = null
                    var noticeData: DiscoverBean? = null
                    // When several sections share a type, the later one overwrites the earlier
                    // one.
                    for (discoverBean in it) {
                        if ("banner" == discoverBean.type) {
                            bannerData = discoverBean
                        }
                        if ("notice" == discoverBean.type) {
                            noticeData = discoverBean
                        }
                    }
                    this.bannerData.value = bannerData
                    this.noticeData.value = noticeData
                    // 移除banner和notice数据，展示其他类型数据
                    (it as MutableCollection<DiscoverBean?>).remove(bannerData)
                    (it as MutableCollection<DiscoverBean?>).remove(noticeData)
                    responseData.value = it
                }
            },
            {},
            false,
            "正在加载数据..."
        )
    }
}

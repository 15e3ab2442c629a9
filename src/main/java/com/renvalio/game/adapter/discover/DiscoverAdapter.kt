/*
 * Multi-type discover list that picks a provider per row from the row's type string.
 */
package com.renvalio.game.adapter.discover

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.renvalio.game.DiscoverItemType
import com.renvalio.game.bean.DiscoverBean

/**
 * 发现适配器
 */
class DiscoverAdapter : BaseProviderMultiAdapter<DiscoverBean>(){


    /**
     * Each provider is looked up by its own itemViewType.
     */
    init {

        addItemProvider(DiscoverItem3000())
        addItemProvider(DiscoverItem1000())
    }
    /**
     * Only "1000" maps to TYPE_1000. "2000" and every other value, for example "5000", map to
     * TYPE_3000.
     */
    override fun getItemType(data: List<DiscoverBean>, position: Int): Int {
        return when(data[position].type){
            "1000"->DiscoverItemType.TYPE_1000
            "2000"->DiscoverItemType.TYPE_3000
            else->DiscoverItemType.TYPE_3000
        }
    }
}

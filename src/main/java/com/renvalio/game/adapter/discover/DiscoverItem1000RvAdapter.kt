/*
 * Adapter for the entry list nested inside a TYPE_1000 discover row. It binds each
 * DiscoverItemBean through data binding and reports taps on each row's button to the listener set
 * by DiscoverItem1000.
 */
package com.renvalio.game.adapter.discover

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.DiscoverItemBean
import com.renvalio.game.databinding.ItemDiscover1000RvBinding

/**
 *  发现 item1000 里面的列表适配器
 */
open class DiscoverItem1000RvAdapter : BaseQuickAdapter<DiscoverItemBean, BaseDataBindingHolder<ItemDiscover1000RvBinding>>(R.layout.item_discover_1000_rv),
    LoadMoreModule {

    init {
        // The enclosing provider's child-click listener relies on this registration to receive
        // button taps.
        addChildClickViewIds(R.id.btn_discover)

    }

    override fun convert(holder: BaseDataBindingHolder<ItemDiscover1000RvBinding>, item: DiscoverItemBean) {
        holder.dataBinding!!.apply {
            itemData = item
            executePendingBindings()
        }
    }

}

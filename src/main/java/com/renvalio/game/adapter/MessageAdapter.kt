/*
 * Binds MessageBean rows with data binding, then replaces the bound time text with a value
 * formatted by DateUtils, and supports load-more paging.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.MessageBean
import com.renvalio.game.databinding.ItemMessageBinding
import com.renvalio.game.utils.DateUtils

/**
 *  消息
 */
class MessageAdapter: BaseQuickAdapter<MessageBean, BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: MessageBean) {

        holder.dataBinding!!.apply {
            itemData = item
            // Flushes pending bindings first, so a layout binding can't overwrite the formatted time.
            executePendingBindings()
            // The time is handed to the formatter in its string form, whatever type it holds.
            tvTime.text =DateUtils.formatDateDetail(item.time.toString())
        }


    }


}

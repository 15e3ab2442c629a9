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
            // Overrides the bound time text with a formatted value; it runs after itemData is set
            // so the layout binding doesn't win.
            tvTime.text =DateUtils.formatDateDetail(item.time.toString())
            // Flushes pending bindings now so they land in the same frame as the formatted time.
            executePendingBindings()
        }


    }


}

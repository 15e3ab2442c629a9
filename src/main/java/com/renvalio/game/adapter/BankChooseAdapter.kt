/*
 * Binds each BankInfoBean into an item_bank_choose row through data binding, setting the layout's
 * itemData variable per row.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.BankInfoBean
import com.renvalio.game.databinding.ItemBankChooseBinding

/**
 * 选择银行卡适配器
 */
class BankChooseAdapter : BaseQuickAdapter<BankInfoBean, BaseDataBindingHolder<ItemBankChooseBinding>>(R.layout.item_bank_choose){
    override fun convert(
        holder: BaseDataBindingHolder<ItemBankChooseBinding>,
        item: BankInfoBean
    ) {
        holder.dataBinding!!.apply {
            itemData= item
            // Flushing at once makes the row show the new item before it is drawn, rather than
            // after a later frame.
            executePendingBindings()
        }


    }
}

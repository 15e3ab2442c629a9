/*
 * Binds IncomeDetailBean records into item_capital rows through data binding. The LoadMoreModule
 * interface lets the list page in further records through the adapter's load-more support.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.IncomeDetailBean
import com.renvalio.game.databinding.ItemCapitalBinding

/**
 * 佣金
 */
class IncomeAdapter : BaseQuickAdapter<IncomeDetailBean, BaseDataBindingHolder<ItemCapitalBinding>>(R.layout.item_capital),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCapitalBinding>, item: IncomeDetailBean) {

        holder.dataBinding!!.apply {
            itemData = item

            // Flushing at once applies itemData before the row is drawn.
            executePendingBindings()
        }


    }


}

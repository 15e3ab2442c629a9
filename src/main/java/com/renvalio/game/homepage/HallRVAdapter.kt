/*
 * Binds TaskBean rows of a hall list through data binding, with load-more support from the adapter
 * library.
 */
package com.renvalio.game.homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.databinding.ItemRvHallBinding

class HallRVAdapter :
    BaseQuickAdapter<TaskBean, BaseDataBindingHolder<ItemRvHallBinding>>(R.layout.item_rv_hall),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemRvHallBinding>, item: TaskBean) {
        val binding = holder.dataBinding!!
        binding.order = item
        // Forces the binding to apply now, so a recycled row shows the new task at once.
        binding.executePendingBindings()
    }

    /**
     * Delegates to getItem, so the result is typed as non-null.
     */
    override fun getItemOrNull(position: Int): TaskBean {
        return getItem(position)
    }
}

/*
 * Adapter for the pages of a hall pager, where each page is a list of titles shown in its own
 * vertical list of HallRVAdapter rows. Titles become TaskBean objects, with accepted set to null,
 * at bind time.
 */
package com.renvalio.game.homepage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.databinding.ItemPagerHallBinding
import com.renvalio.game.utils.ext.init

class HallViewPagerAdapter :
    BaseQuickAdapter<List<String>, BaseDataBindingHolder<ItemPagerHallBinding>>(R.layout.item_pager_hall) {

    override fun getItem(position: Int): List<String> {
        // Non-null getter over getItemOrNull, which throws if that call returns null.
        return getItemOrNull(position)!!
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPagerHallBinding>,
        itemList: List<String>
    ) {
        val binding = holder.dataBinding!!
        // The inner adapter is created on a holder's first bind. Later binds of a recycled holder
        // reuse it and swap in the new page's tasks.
        if (binding.rvOrder.adapter == null) {
            binding.rvOrder.init(
                LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL },
                HallRVAdapter().also { it.addData(itemList.map { title -> TaskBean(title = title, accepted = null) }) },
                true
            )
        } else {
            binding.rvOrder.adapter.apply {
                this as HallRVAdapter
                this.data.clear()
                this.setList(itemList.map { title -> TaskBean(title = title, accepted = null) })
            }
        }
        binding.executePendingBindings()
    }
}

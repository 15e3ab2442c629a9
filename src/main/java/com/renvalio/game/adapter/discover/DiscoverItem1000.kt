/*
 * Provider for TYPE_1000 discover rows. Each row binds its DiscoverBean and hosts a nested list of
 * DiscoverItemBean entries shown by DiscoverItem1000RvAdapter. The binding is attached once per
 * view holder and fetched again in convert. The nested adapter and its click handler are built on
 * a holder's first bind. On later binds of a recycled holder, its data is replaced, so one inner
 * adapter serves each holder.
 */
package com.renvalio.game.adapter.discover

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvalio.core.ActivityStarter
import com.renvalio.game.DiscoverItemType
import com.renvalio.game.R
import com.renvalio.game.bean.DiscoverBean
import com.renvalio.game.bean.DiscoverItemBean
import com.renvalio.game.databinding.ItemDiscover1000Binding

/**
 * 发现 item 1000
 */
class DiscoverItem1000 : BaseItemProvider<DiscoverBean>() {
    override val layoutId =R.layout.item_discover_1000

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets getBinding in convert find it; without it convert finds
        // no binding and binds nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: DiscoverBean) {
        DataBindingUtil.getBinding<ItemDiscover1000Binding>(helper.itemView)?.apply {
            itemData=item
            // No adapter yet means this holder is bound for the first time.
            if(rv1000.adapter==null){
                rv1000.adapter=DiscoverItem1000RvAdapter().apply {
                     item.data?.let {
                        addData(it)
                    }
                    // Tapping btn_discover in an inner row opens that entry's url through
                    // ActivityStarter, with the provider's context cast to Activity.
                    setOnItemChildClickListener { adapter, view, position ->
                        adapter.data[position].let {
                            it as DiscoverItemBean
                            ActivityStarter.jumpToBroser(this@DiscoverItem1000.context as Activity, it.url)
                        }
                    }
                }
            }else{
                rv1000.adapter?.apply {
                    this as DiscoverItem1000RvAdapter
                    // Clearing before adding replaces the entries from the holder's previous bean
                    // rather than appending to them.
                    data.clear()
                    // As on the first bind, a null data list leaves the inner list empty.
                    item.data?.let { addData(it) }
                }
            }

            executePendingBindings()
        }

    }

    /**
     * Must equal the value getItemType returns for type "1000", or these rows find no provider.
     */
    override val itemViewType get()=DiscoverItemType.TYPE_1000
}

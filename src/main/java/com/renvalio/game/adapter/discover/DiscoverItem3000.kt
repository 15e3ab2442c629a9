/*
 * Provider for TYPE_3000 discover rows, which getItemType also returns for any type other than
 * "1000". It binds the whole DiscoverBean to item_discover_3000 and registers three image views
 * for child clicks. onChildClick then opens the url of the entry at the matching index in the
 * bean's data list.
 */
package com.renvalio.game.adapter.discover

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvalio.core.ActivityStarter
import com.renvalio.game.DiscoverItemType
import com.renvalio.game.R
import com.renvalio.game.bean.DiscoverBean
import com.renvalio.game.databinding.ItemDiscover3000Binding

/**
 * 发现item3000
 */
class DiscoverItem3000 : BaseItemProvider<DiscoverBean>() {

    override val layoutId = R.layout.item_discover_3000

    init {
        // Without these ids, onChildClick is not called for the images.
        addChildClickViewIds(R.id.iv_1, R.id.iv_2, R.id.iv_3)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached once per holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: DiscoverBean) {
        DataBindingUtil.getBinding<ItemDiscover3000Binding>(helper.itemView)?.apply {
            itemData = item
            executePendingBindings()
        }

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: DiscoverBean, position: Int) {
        // Each image opens the url at the same index; a missing entry gives a null url.
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.iv_1 -> ActivityStarter.jumpToBroser(context as Activity, data.data?.getOrNull(0)?.url)
            R.id.iv_2 -> ActivityStarter.jumpToBroser(context as Activity, data.data?.getOrNull(1)?.url)
            R.id.iv_3 -> ActivityStarter.jumpToBroser(context as Activity, data.data?.getOrNull(2)?.url)
        }

    }

    /**
     * Must equal the value getItemType returns for "2000" and for unknown types.
     */
    override val itemViewType get() = DiscoverItemType.TYPE_3000
}

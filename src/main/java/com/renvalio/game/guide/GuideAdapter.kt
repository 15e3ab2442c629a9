/*
 * Binds each GuideBean to an item_guide row through data binding. executePendingBindings applies
 * the new item at once, so the row shows it now rather than after the next frame.
 */
package com.renvalio.game.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.GuideBean
import com.renvalio.game.databinding.ItemGuideBinding

class GuideAdapter : BaseQuickAdapter<GuideBean, BaseDataBindingHolder<ItemGuideBinding>>(R.layout.item_guide) {
    override fun convert(holder: BaseDataBindingHolder<ItemGuideBinding>, item: GuideBean) {
        holder.dataBinding!!.let { mBinding ->
            mBinding.itemData = item
            mBinding.executePendingBindings()
        }
    }
}

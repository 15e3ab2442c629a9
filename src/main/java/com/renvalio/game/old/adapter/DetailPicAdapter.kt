/*
 * Binds each image URL string to one game-detail picture row through the row's data binding;
 * LoadMoreModule lets the list page in more URLs.
 */
package com.renvalio.game.old.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.databinding.ItemGameDetailPicBinding

class DetailPicAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameDetailPicBinding>>(R.layout.item_game_detail_pic), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemGameDetailPicBinding>, item: String) {
        holder.dataBinding!!.also {
            it.imaUrl = item
            Log.e("aaa", "dsadasa")
            // Flushes the binding now, so a recycled row shows this URL in this bind pass rather
            // than on a later frame.
            it.executePendingBindings()
        }
    }
}

/*
 * Binds NewsBean items to compact news rows, each sized to a quarter of the screen width, in a
 * list that can load more pages.
 */
package com.renvalio.game.old.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.renvalio.game.R
import com.renvalio.game.databinding.ItemItemNews1Binding
import com.renvalio.game.old.bean.NewsBean

class News1Adapter : BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemItemNews1Binding>>(R.layout.item_item_news_1),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemItemNews1Binding>, item: NewsBean) {
        holder.dataBinding!!.also {
            it.news = item
            // Integer division of the screen width in pixels: a 1080-pixel screen gives 270-pixel
            // rows, so four fit across.
            it.clRoot.layoutParams.width = (QMUIDisplayHelper.getScreenWidth(context) / 4)

            it.executePendingBindings()
        }
    }
}

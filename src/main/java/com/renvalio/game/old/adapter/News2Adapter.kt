/*
 * Binds each NewsBean to a news row by handing the whole item to the row's data binding, which
 * maps its fields in the layout; LoadMoreModule adds paging support to the list.
 */
package com.renvalio.game.old.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.databinding.ItemItemNews2Binding
import com.renvalio.game.old.bean.NewsBean

class News2Adapter : BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemItemNews2Binding>>(R.layout.item_item_news_2),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemItemNews2Binding>, item: NewsBean) {
        holder.dataBinding!!.also {
            it.news = item
            it.executePendingBindings()
        }
    }
}

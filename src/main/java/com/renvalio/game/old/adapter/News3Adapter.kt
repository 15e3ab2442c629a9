/*
 * Follows the same binding path as the other news adapters but with the test_item_1 layout: each
 * NewsBean goes to the binding's news variable and is applied at once.
 */
package com.renvalio.game.old.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.databinding.TestItem1Binding
import com.renvalio.game.old.bean.NewsBean

class News3Adapter :
    BaseQuickAdapter<NewsBean, BaseDataBindingHolder<TestItem1Binding>>(R.layout.test_item_1), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<TestItem1Binding>, item: NewsBean) {
        holder.dataBinding!!.also {
            it.news = item
            it.executePendingBindings()
        }
    }
}

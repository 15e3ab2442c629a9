/*
 * Provides a custom footer for the adapter library's load-more feature. getRootView inflates
 * view_load_more, and each state getter looks up one child of that layout by id through the
 * holder, so the base class can show the child that matches the current load state.
 */
package com.renvalio.game.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvalio.game.R

class CustomLoadMoreView : BaseLoadMoreView() {
    //加载中显示的视图
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }
    //加载失败显示的视图
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    /**
     * Child shown after a page has finished loading.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }
    //加载结束显示的视图
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }
    //获取的布局
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
    }
}

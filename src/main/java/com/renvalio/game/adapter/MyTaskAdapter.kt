/*
 * Binds TaskBean into item_my_task rows, exposing it as the layout's order variable. Three views
 * per row are registered for child clicks, which the host screen handles through the adapter's
 * child-click listener.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.TaskBean
import com.renvalio.game.databinding.ItemMyTaskBinding

/**
 *  我的任务
 */
open class MyTaskAdapter : BaseQuickAdapter<TaskBean, BaseDataBindingHolder<ItemMyTaskBinding>>(R.layout.item_my_task),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMyTaskBinding>, item: TaskBean) {
        holder.dataBinding!!.apply {
            order = item
            executePendingBindings()
        }
    }

    /**
     * Registered in init, so the ids apply to every row the adapter creates.
     */
    init {
        addChildClickViewIds(R.id.btn_task_detail,R.id.btn_task_progress,R.id.iv_qr_code)
    }
}

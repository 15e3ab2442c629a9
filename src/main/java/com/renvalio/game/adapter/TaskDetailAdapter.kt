/*
 * Binds TaskStep items into item_task_step rows through data binding, and registers each row's
 * step image for child clicks, which the host handles.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.TaskStep
import com.renvalio.game.databinding.ItemTaskStepBinding

/**
 * 任务详情
 */
class TaskDetailAdapter : BaseQuickAdapter<TaskStep, BaseDataBindingHolder<ItemTaskStepBinding>>(R.layout.item_task_step){

    override fun convert(holder: BaseDataBindingHolder<ItemTaskStepBinding>, item: TaskStep) {
        holder.dataBinding!!.apply {
            itemData = item
            executePendingBindings()
        }


    }

    init {
        // Done in init so every step row reports taps on this view.
        addChildClickViewIds(R.id.iv_task_detail_step)
    }
}

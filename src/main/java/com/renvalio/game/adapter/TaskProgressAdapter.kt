/*
 * Binds TaskProgressBean rows through data binding, then sets the time text from rptDate formatted
 * by DateUtils.
 */
package com.renvalio.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renvalio.game.R
import com.renvalio.game.bean.TaskProgressBean
import com.renvalio.game.databinding.ItemTaskProgressBinding
import com.renvalio.game.utils.DateUtils

/**
 *  任务进度
 */
class TaskProgressAdapter : BaseQuickAdapter<TaskProgressBean, BaseDataBindingHolder<ItemTaskProgressBinding>>(R.layout.item_task_progress){

    override fun convert(holder: BaseDataBindingHolder<ItemTaskProgressBinding>, item: TaskProgressBean) {

        holder.dataBinding!!.apply {
            itemData = item
            executePendingBindings()

            // Set after the flush, so a pending layout binding can't overwrite the formatted date.
            tvTime.text= DateUtils.formatDate(item.rptDate)
        }
    }
}

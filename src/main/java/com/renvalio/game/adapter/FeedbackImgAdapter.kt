/*
 * Shows feedback images, one per row. A non-empty item is a path that is appended to a base prefix
 * and loaded with Glide. An empty item shows the add icon instead.
 */
package com.renvalio.game.adapter

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvalio.game.R

class FeedbackImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback) {

    /**
     * Prefix placed before every item to build the load address; set it before rows are bound,
     * because rows already bound keep the old address.
     */
    var qianNiuUrl :String =""

    override fun convert(holder: BaseViewHolder, item: String) {
        Log.e("aaa", "${qianNiuUrl}item")
        // An empty string item is treated as the add slot, not as an image.
        if (!TextUtils.isEmpty(item)) {
            Glide.with(context)
                .load("$qianNiuUrl${item}")
                .into(holder.getView<ImageView>(R.id.iv_image))
        }else {
            holder.getView<ImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_feedback_add)
        }

    }
}

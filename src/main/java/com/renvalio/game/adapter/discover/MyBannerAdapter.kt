/*
 * Supplies the image pages for a banner carousel. onCreateHolder builds one full-size ImageView
 * for each recycled holder, and onBindView loads the icon of each DiscoverItemBean into it through
 * Glide with rounded corners.
 */
package com.renvalio.game.adapter.discover

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvalio.core.common.image.transformation.RoundedCornersTransformation
import com.renvalio.core.util.UIUtils
import com.renvalio.game.R
import com.renvalio.game.bean.DiscoverItemBean
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(dataList: MutableList<DiscoverItemBean>): BannerAdapter<DiscoverItemBean, MyBannerAdapter.BannerViewHolder>(dataList) {
    class BannerViewHolder(view: ImageView):RecyclerView.ViewHolder(view){
        var imageView = view;
    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = ImageView(parent?.context)
        // Horizontal padding comes from the discover_left_right_space dimension, so each image
        // lines up with the page's side spacing, while top and bottom stay at zero.
        var padding = view.context.resources.getDimensionPixelSize(R.dimen.discover_left_right_space)
        view.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the icon to fill the padded area without keeping its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            setPadding(padding, 0, padding, 0)
        }
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: DiscoverItemBean, position: Int, size: Int) {
        // The Glide request is tied to the item view, and the corner radius is 10dp converted to
        // pixels for that view's display.
        Glide.with(holder.itemView)
            .load(data.icon)
            .transform(RoundedCornersTransformation(UIUtils.dip2px(holder.itemView.context, 10F), 0))
            .into(holder.itemView as ImageView)
    }
}

/*
 * Feeds a banner carousel with NewsSimpleBean items: onCreateHolder builds a bare full-size
 * ImageView for each page, and onBindView has Glide load each item's image into it.
 */
package com.renvalio.game.old.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvalio.game.old.bean.NewsSimpleBean
import com.youth.banner.adapter.BannerAdapter

class NewsBannerAdapter(dataList: List<NewsSimpleBean>) :
    BannerAdapter<NewsSimpleBean, NewsBannerAdapter.BannerViewHolder>(dataList) {

    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the picture to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: NewsSimpleBean, position: Int, size: Int) {
        // The cast holds because onCreateHolder only creates ImageView holders; Glide.with on the
        // view ties the load to that view.
        Glide.with(holder.itemView).load(data.image).into(holder.itemView as ImageView)
    }
}

/*
 * Data-binding adapters let layout XML load an image url into an ImageView through Glide, picked
 * by attribute name: plain, circle-cropped with a 500 ms cross-fade, or with rounded corners. Each
 * Glide request is made from the application context, not the view's. The three url adapters clear
 * the view on a null or empty url, while the older extension hands an empty string on to
 * GlideUtil.
 */
package com.renvalio.game.utils.bindadapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renvalio.core.common.image.GlideRoundTransform
import com.renvalio.core.util.UIUtils
import com.renvalio.game.old.GlideUtil

object CustomBindAdapter {


    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageUrl(view: ImageView, url: String?) {
        // A null or empty url clears what an earlier load put in a recycled view, and loads nothing.
        if (url.isNullOrEmpty()) {
            Glide.with(view.context.applicationContext).clear(view)
            return
        }
        Glide.with(view.context.applicationContext).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("circleImageUrl")
    fun circleImageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view.context.applicationContext).clear(view)
            return
        }
        Glide.with(view.context.applicationContext).load(url).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(view)
    }

    /**
     * 圆角
     */
    @JvmStatic
    @BindingAdapter("radioImageUrl")
    fun radioImageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view.context.applicationContext).clear(view)
            return
        }
        // The corner radius is whatever UIUtils.dip2px returns for 2f in this view's context.
        Glide.with(view.context.applicationContext).load(url).transform(
            GlideRoundTransform(view.context,UIUtils.dip2px(view.context,2f))
        ).into(view)
    }

    /**
     * As an extension function, the receiver is the bound view and uri is the attribute value.
     */
    @JvmStatic
    @BindingAdapter("imageUrlOld")
    fun ImageView.loadImage(uri: String?) {
        GlideUtil.loadBorderRadiusGameIcon(uri?:"", this)
    }

}

/*
 * Wraps Glide image loading for ImageViews. A private helper loads a circle-cropped picture, and
 * the public loader shows a game icon that is center-cropped with 6 dp rounded corners, using a
 * default icon while loading and on error.
 */
package com.renvalio.game.old

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.renvalio.game.GoonyApp
import com.renvalio.game.R

object GlideUtil {
    private fun loadCirclePic(
        context: Context,
        url: String,
        view: ImageView,
        place: Int = R.mipmap.ic_launcher,
        error: Int = R.mipmap.ic_launcher
    ) {
        val options = RequestOptions.bitmapTransform(CircleCrop())
        // The CircleCrop options also go on the thumbnail requests, so a resource image shown
        // ahead of the URL result already has the circle shape.
        Glide.with(context).load(url).placeholder(place).thumbnail(
            Glide.with(view.context).load(place).apply(options)
        ).error(error).thumbnail(
            Glide.with(view.context).load(error).apply(options)
        ).apply(options).into(view)
    }
    fun loadBorderRadiusGameIcon(url:String?,view:ImageView){
        // Converts 6 dp to pixels with the app's display metrics, for example 18 px at density
        // 3.0. CenterCrop runs before RoundedCorners, so the corners are cut on the already filled
        // bitmap.
        val dp6 = QMUIDisplayHelper.dp2px(GoonyApp.getInstance(), 6)
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(dp6)
                )
            )
        )
        // dontAnimate skips the crossfade when the image arrives.
        Glide.with(view.context).load(url).apply(options)
            .placeholder(R.mipmap.game_icon_def)
            .thumbnail(Glide.with(view.context).load(R.mipmap.game_icon_def).apply(options))
            .error(R.mipmap.game_icon_def)
            .dontAnimate().into(view)
    }
}

/*
 * Image loader that PictureSelector calls for its folder, grid and preview screens, with every
 * load done through Glide. A single instance is created lazily and returned by createGlideEngine.
 * The preview overload loads a Bitmap into a custom target, so it can decide once the size is
 * known whether the picture goes to the normal ImageView or to the zoomable long-image view. It
 * also reports loading start and end to the optional callback.
 */
package com.renvalio.game.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.engine.ImageEngine
import com.renvalio.game.R

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Plain load with no placeholder and no crop.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图：长图交给 longImageView 缩放显示，其他的显示在 imageView
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // A Bitmap target is used because the picture's width and height decide which view shows
        // it.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load only hides the loading indicator; neither view is changed.
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // MediaUtils.isLongImg decides from width and height; without a longImageView
                // every picture goes to imageView.
                val isLongImage = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                longImageView?.visibility = if (isLongImage) View.VISIBLE else View.GONE
                if (isLongImage) {
                    // The non-null assertion holds because isLongImage can be true only when
                    // longImageView is non-null.
                    longImageView!!.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Glide calls this when the request is cleared; showing the placeholder stops the
                // view from keeping a bitmap Glide may reuse.
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder and grid cells share one style: center-cropped, with image_place shown until the
        // load finishes.
        Glide.with(context).load(url).centerCrop().placeholder(R.mipmap.image_place).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.mipmap.image_place).into(imageView)
    }

    companion object {
        /**
         * Created on the first call to createGlideEngine and shared afterwards; the private
         * constructor makes this the only way to get an instance.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}

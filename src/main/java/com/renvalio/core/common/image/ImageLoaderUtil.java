/*
 * Static helpers that start Glide loads into ImageViews. Each helper builds a RequestOptions with
 * a crop mode, placeholder or error drawables, a disk-cache strategy and sometimes a
 * transformation, then calls Glide.with(context).load(...).into(...). Placeholders are solid
 * colours taken from colour resources. getCacheFile recomputes Glide's disk-cache name for a URL
 * and opens the cache directory directly, so preferCacheNoNet and showCacheThenLoad can use an
 * already cached original as a local source or thumbnail. downloadImage runs a blocking Glide
 * download on a new thread and posts the result back through AppHelper's handler.
 */
package com.renvalio.core.common.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.renvalio.core.AppHelper;
import com.renvalio.core.R;
import com.renvalio.core.common.image.transformation.BlurTransformation;
import com.renvalio.core.common.image.transformation.GrayscaleTransformation;
import com.renvalio.core.common.image.transformation.RoundedCornersTransformation;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.StringUtils;

import java.io.File;
import java.io.IOException;

public class ImageLoaderUtil {

    /**
     * Colour resource IDs, not colour values; they must be resolved through a Context.
     * getPlaceholderDefault uses index 0.
     */
    public static final int[] COLORS = new int[]{
            R.color.mistyrose,
            R.color.paleturquoise,
            R.color.lavender,
            R.color.lightgrey,
            R.color.cornsilk,
            R.color.powderblue,
            R.color.mintcream,
            R.color.honeydew};
    public static final int[] DARKCOLORS = new int[]{
            R.color.danger,
            R.color.warning,
            R.color.black99,
            R.color.blue_link,
            R.color.ThemeGreen,
            R.color.ThemePurple,
            R.color.ThemeBlack,
    };

    /**
     * Builds a new drawable on each call from the color_bg12 resource.
     */
    public static ColorDrawable getPlaceholderColor(Context context) {
        return new ColorDrawable(context.getColor(R.color.color_bg12));
    }

    private static ColorDrawable getPlaceholderDefault(Context context) {
        return new ColorDrawable(context.getColor(COLORS[0]));
    }

    public static void loadFitCenterImage(Context context, String imageUrl, ImageView mView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        // An empty URL sets the placeholder directly and starts no Glide request.
        if (StringUtils.isEmpty(imageUrl)) {
            mView.setImageDrawable(placeholderColor);
        } else {
            // fitCenter scales the whole image to fit inside the view. DATA keeps only the
            // downloaded source on disk, so each display decodes again.
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter().
                            placeholder(placeholderColor).
                            fallback(placeholderColor).
                            error(placeholderColor).
                            diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(imageUrl).apply(requestOptions).into(mView);
        }
    }

    public static void loadSimpleImage(Context context, String imageUrl, ImageView mView) {
        loadSimpleImage(context, imageUrl, mView, getPlaceholderColor(context));
    }

    /**
     * Uses the cached original for model when it exists on disk and loads it by absolute path.
     * Otherwise it loads the http URL.
     */
    public static void preferCacheNoNet(Context context, String model, String http, ImageView view) {
        File f = getCacheFile(model);
        if (null != f && f.exists()) {
            loadSimpleImage(context, f.getAbsolutePath(), view);
        } else {
            loadSimpleImage(context, http, view, getPlaceholderColor(context));
        }
    }

    public static void loadSimpleImage(Context context, String imageUrl, ImageView mView, Drawable placeholderColor) {
        if (StringUtils.isEmpty(imageUrl)) {
            mView.setImageDrawable(placeholderColor);
        } else {
            // centerCrop fills the view and trims the overflow. The same drawable serves as
            // placeholder, as fallback for a null model and as error image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop().
                            placeholder(placeholderColor).
                            fallback(placeholderColor).
                            error(placeholderColor).centerCrop().
                            diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(imageUrl).apply(requestOptions).into(mView);
        }
    }

    /**
     * 加载默认圆角图片
     *
     * @param context
     * @param model
     * @param imageView
     * @param dp        圆角半径(dp)
     */
    public static void loadSimpleRoundCircleImage(Context context, String model, final ImageView imageView, int dp) {

        final ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        // HIGH priority moves this request ahead of normal-priority ones in Glide's queue.
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH);
        // The chain's return value is not reassigned. It still takes effect because these calls on
        // a plain RequestOptions change requestOptions itself. ALL keeps both the source and the
        // rounded result on disk.
        requestOptions.transform(new GlideRoundTransform(context, dp))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // No placeholder drawable is set. Instead, this target shows the image_place mipmap as the
        // view's background while loading and after failure, and removes it on success or clear.
        Glide.with(context).load(model).apply(requestOptions).into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // Clears the foreground so the background placeholder shows, and so a recycled
                // view does not keep its previous image.
                imageView.setImageDrawable(null);
                view.setBackground(ContextCompat.getDrawable(context,R.mipmap.image_place));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                imageView.setImageDrawable(null);
                view.setBackground(ContextCompat.getDrawable(context,R.mipmap.image_place));
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                view.setBackground(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
                view.setBackground(null);
            }
        });
    }

    /**
     * 显示一个高质量图片
     *
     * @param context
     * @param imageUrl  网络图片地址
     * @param lowImgUrl 略缩图的图片
     * @param imageView
     */
    public static void showCacheThenLoad(Context context, String imageUrl, String lowImgUrl, ImageView imageView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        // ALL stores the source data under the key getCacheFile recomputes, so a later call for
        // the same URL finds the file on disk.
        RequestOptions rq = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor)
                .fallback(placeholderColor).
                        diskCacheStrategy(DiskCacheStrategy.ALL);
        // Checks whether the full image at imageUrl is already in the disk cache. If it is, that
        // file is shown as a thumbnail while imageUrl loads.
        File f = getCacheFile(imageUrl);
        // Logs the lookup result under the tag XX, including a null file.
        LogUtils.w("XX", imageUrl + "---getCacheFile " + "===;f==" + f);
        // Without a cached file, lowImgUrl is the thumbnail instead.
        if (f != null && f.exists()) {
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(Glide.with(context).load(f))
                    .apply(rq)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(Glide.with(context).load(lowImgUrl))
                    .apply(rq)
                    .into(imageView);
        }
    }

    /**
     * 显示一个高质量图片
     *
     * @param context
     * @param imageUrl        网络图片地址
     * @param lowImgUrl       略缩图的图片
     * @param imageView
     * @param requestListener 回调
     */
    public static void showCacheThenLoad(Context context, String imageUrl, String lowImgUrl, ImageView imageView, RequestListener requestListener) {
        // Same flow as the overload without a listener, except the listener receives the callbacks
        // of the main, full-quality request.
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        RequestOptions rq = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor)
                .fallback(placeholderColor).
                        diskCacheStrategy(DiskCacheStrategy.ALL);
        File f = getCacheFile(imageUrl);
        LogUtils.w("XX", imageUrl + "---getCacheFile " + "===;f==" + f);
        if (f != null && f.exists()) {
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(Glide.with(context).load(f))
                    .apply(rq)
                    .listener(requestListener)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .thumbnail(Glide.with(context).load(lowImgUrl))
                    .apply(rq)
                    .listener(requestListener)
                    .into(imageView);
        }
    }

    /**
     * 显示一个高质量图片
     *
     * @param context
     * @param lowImgUrl    略缩图图片,2M图片，sizeMultiplier传0.1f，最终显示是0.1*2M图片
     * @param sizeMultiplier
     * @param imageView
     */
    public static void showCacheThenLoad(Context context, String lowImgUrl, float sizeMultiplier, ImageView imageView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        // DATA keeps only the source on disk, so the reduced thumbnail is decoded again each time.
        RequestOptions rq = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor)
                .fallback(placeholderColor).
                        diskCacheStrategy(DiskCacheStrategy.DATA);

        // thumbnail(float) first loads the same URL at that fraction of the target's size. For
        // example, an 800x600 view with 0.1f shows an 80x60 decode until the full-size load
        // replaces it.
        Glide.with(context)
                .load(lowImgUrl)
                .thumbnail(sizeMultiplier)
                .apply(rq)
                .into(imageView);
    }


    /**
     * 加载45dp圆角图片
     *
     * @param context
     * @param model
     * @param imageView
     */
    public static void loadSimpleRoundCircleImage45(Context context, String model, ImageView imageView) {
        // The 45 is in dp and is converted to pixels inside GlideRoundTransform.
        loadSimpleRoundCircleImage(context, model, imageView, 45);
    }

    /**
     * 加载10dp圆角图片
     *
     * @param context
     * @param model
     * @param imageView
     */
    public static void loadSimpleRoundCircleImage10(Context context, String model, ImageView imageView) {
        loadSimpleRoundCircleImage(context, model, imageView, 10);
    }

    public static void loadSimpleCircleImage(Context context, String model, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        // circleCrop cuts the largest centred circle. DATA caches only the source, so the crop is
        // redone on each decode from disk.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderDefault)
                .centerCrop()
                .circleCrop()
                .error(placeholderDefault).
                        diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public static void loadImage(Context context, String model, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        // ALL caches both the original and the center-cropped result, so later loads at the same
        // size skip decoding.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDefault)
                .error(placeholderDefault)
                .fallback(placeholderDefault)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * Here the model is a resource ID, which Glide loads from the app's resources.
     */
    public static void loadImage(Context context, int model, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDefault)
                .error(placeholderDefault)
                .fallback(placeholderDefault)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public static void loadImageWithError(Context context, String model, int error, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        // error is a drawable resource ID. No fallback is set, so a null model shows the error
        // image, as Glide does by default.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDefault)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public static void loadImageSize(Context context, String model, ImageView imageView, int width, int height) {
        // override fixes the decode size to width by height regardless of the view's size.
        // AUTOMATIC lets Glide choose what to keep on disk based on where the data came from.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white)
                .override(width, height)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * skipMemoryCache means every call reads from disk or network again. No crop is requested, so
     * the view's own scaleType decides the fit.
     */
    public static void loadImageSizekipMemoryCache(Context context, String model, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderDefault)
                .error(placeholderDefault)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public static void preloadImage(Context context, String model) {
        // preload fetches into the caches without a target, at the original size, so a later load
        // of the same URL can be served from cache.
        Glide.with(context).load(model).preload();
    }

    public static void loadRoundCircleImage(Context context, String model, ImageView imageView) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderDefault)
                .error(placeholderDefault);
        // bitmapTransform builds new options that hold only this transformation and the DATA
        // strategy. These are the options passed to apply.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * cornerType selects which corners the transformation rounds; the other arguments are fixed.
     */
    public static void loadCustRoundCircleImage(Context context, String model, ImageView imageView, RoundedCornersTransformation.CornerType cornerType) {
        ColorDrawable placeholderDefault = getPlaceholderDefault(context);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDefault)
                .error(placeholderDefault);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, cornerType))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public static void loadBlurImage(Context context, String url, ImageView mView, int value) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor);
        // The blur takes the caller's value as given, with no range check here.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(context, value))
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        Glide.with(context).load(url)
                .apply(requestOptions).into(mView);
    }

    /**
     * Resource-ID variant of loadBlurImage; the model is loaded from app resources.
     */
    public static void loadBlurImage(Context context, int url, ImageView mView, int value) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor)
                .skipMemoryCache(true);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(context, value))
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(url)
                .apply(requestOptions).into(mView);
    }

    public static void loadBlackImage(Context context, String url, ImageView mView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderColor)
                .error(placeholderColor);
        // ALL caches both the original and the grayscale result on disk.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GrayscaleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url)
                .apply(requestOptions).into(mView);
    }

    private void loadGif(Context context, String url, ImageView mView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderColor)
                .error(placeholderColor);
        // No asGif call is made, so Glide decides from the data whether the result is an animated
        // drawable.
        Glide.with(context).load(url)
                .apply(requestOptions)
                .into(mView);
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static void downloadImage(final Context context,String url,OnFlieDownloader listener){
        // A new thread is needed because get() below blocks until the download finishes.
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                try
                    {
                    // downloadOnly fetches the source into Glide's disk cache and returns that
                    // cached file without decoding it.
                    final File file = Glide.with(context)
                            .downloadOnly()
                            .load(url) // url 是网络图片的地址
                            .submit()
                            .get();
                        if(listener!= null){
                            // The callback is posted through AppHelper's handler rather than
                            // called on this worker thread.
                            AppHelper.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFileReady(null != file,file);
                                }
                            });
                        }
                        // Runs after the post only queues the callback, so this log line and
                        // onFileReady have no fixed order.
                        Log.d("logcat", "下载好的图片文件路径=" + file.getPath());
                    }
                catch (Exception e)
                {
                    // Any failure, including interruption, is printed and reported to the listener
                    // as no file.
                    e.printStackTrace();
                    if(listener!= null){
                        AppHelper.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFileReady(false,null);
                            }
                        });
                    }
                }
            }
        }).start();
    }
    /**
     * Receives the download result: a success flag and the cached file, or false and null on
     * failure.
     */
    public interface OnFlieDownloader{

        void onFileReady(boolean success, File file);
    }

    public static void loadImageWithCallback(Context context, String imageUrl,ImageView imageView,RequestListener listener){
        // No RequestOptions are applied, so Glide's defaults govern caching and no placeholder is
        // set.
        Glide.with(context).load(imageUrl).listener(listener).into(imageView);
    }

    /**
     * 获取缓存文件
     * 原理：
     * 1):创建对应的key;
     * 2):打开对应的文件目录,通过key获取缓存值;
     */
    public static File getCacheFile(String url) {
        // An empty URL returns null without opening the cache.
        if (StringUtils.isEmpty(url)) {
            return null;
        }

        // Rebuilds the key Glide uses for a URL's source data: the URL wrapped as a GlideUrl,
        // paired with the empty signature. It matches only entries written by requests that set no
        // signature.
        GlideUrl glideUrl = new GlideUrl(url);

        Key originalKey = new DataCacheKey(glideUrl, EmptySignature.obtain());
        SafeKeyGenerator keyGenerator = new SafeKeyGenerator();
        // SafeKeyGenerator digests the key into the string Glide uses as the cache entry's file
        // name.
        String key = keyGenerator.getSafeKey(originalKey);

        try {
            DiskLruCache diskLruCache;
            // image_manager_disk_cache is Glide's default internal disk-cache directory name.
            File file = new File(AppHelper.getApplication().getCacheDir(), "image_manager_disk_cache");
            // The version and value count must equal those Glide opens the cache with. If the
            // journal does not match, DiskLruCache.open discards the cache directory.
            int APP_VERSION = 1;
            int VALUE_COUNT = 1;
            // 1024 * 1024 * 250 = 262,144,000 bytes, which still fits in an int before widening to
            // long.
            long DISK_CACHE_SIZE = 1024 * 1024 * 250;
            diskLruCache = DiskLruCache.open(file, APP_VERSION, VALUE_COUNT, DISK_CACHE_SIZE);

            // Returns null when no entry exists under this key.
            DiskLruCache.Value value = diskLruCache.get(key);
            // Closed right away so this handle's journal writer does not stay open beside Glide's
            // own; the entry's file path stays valid.
            diskLruCache.close();
            if (null != value) {
                // Index 0 is the entry's only value, because the value count is 1.
                return value.getFile(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void loadVideoImage(Context context, String url, ImageView imageView) {
        ColorDrawable placeholderColor = getPlaceholderColor(context);

        // RESOURCE keeps only the decoded, cropped result on disk. getCacheFile therefore finds no
        // source file for these URLs.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop().placeholder(placeholderColor).error(placeholderColor) // 占位图
                .into(imageView);
    }
}

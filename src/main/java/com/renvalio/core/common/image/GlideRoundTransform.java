/*
 * Center-crops the incoming bitmap through the parent class, then redraws the result onto a new
 * ARGB_8888 bitmap of the same size as a rounded rectangle. The redraw paints through a clamped
 * BitmapShader, so only pixels inside the rounded shape are drawn. The radius is fixed in pixels
 * by the constructor. Equality, hash code and disk-cache key are all derived from the class name
 * plus the radius, so Glide caches results for different radii separately.
 */
package com.renvalio.core.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.security.MessageDigest;

/**
 * 自定义glide圆角 bitmap 转换算法
 **/

public class GlideRoundTransform extends CenterCrop {

    /**
     * Radius in pixels, set once per instance by its constructor.
     */
    private float radius = 10f;

    public GlideRoundTransform(Context context) {
        // Defaults to a 10 dp corner radius.
        this(context, 10);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the context's display density, so the same dp value gives
        // different pixel radii on different screens.
        radius = QMUIDisplayHelper.dp2px(context, dp);
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The parent crop runs first, so the rounding applies to the cropped bitmap at the
        // requested output size.
        final Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null input yields a null result rather than an exception.
        if (source == null) return null;

        // Tries to reuse a pooled bitmap of the exact size and config before allocating a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP on both axes only matters at the edges; the rectangle below matches the source
        // size exactly, so the shader maps pixel for pixel.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The same radius is used for x and y, giving circular corners. A radius of half the
        // shorter side or more turns that side into a full semicircle.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * Equal only at the same radius, so Glide's memory and disk caches keep each radius apart.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Hash code and disk key both come from getId, which rounds the radius, while equals
        // compares the exact float.
        return getId().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    public String getId() {

        // Example: a 10 dp radius on a density of 2.75 gives 27.5 px, which rounds to 28. The id
        // is then the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }
}

/*
 * Robolectric checks of the core image helpers. They cover GlideRoundTransform's per-instance
 * radius, showCacheThenLoad reading a disk-cache entry planted for the full URL before it reports
 * the full image, and downloadImage reporting failure for a path that gives no image.
 */
package com.renvalio.core.common.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.test.core.app.ApplicationProvider;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.EmptySignature;
import com.renvalio.game.TestServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Core's image helpers: rounded corners, the cached-then-full load and downloads. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderUtilTest {
    /**
     * The application context is shared by every helper call in these tests.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Each test needs the server's base URL for its image paths.
        TestServer.server();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachTransformRoundsWithItsOwnRadius() {
        // The second transform, with a larger radius, is made before the first one is used. This
        // checks that making it leaves the first transform's radius unchanged.
        GlideRoundTransform small = new GlideRoundTransform(context, 10);
        new GlideRoundTransform(context, 45);
        // An opaque red 100×100 square, so any transparent pixel in the result can only come from
        // the rounding.
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // (6, 6) lies inside a 10px corner and outside a 45px one
        assertEquals(255, Color.alpha(small.transform(new BitmapPoolAdapter(), square, 100, 100).getPixel(6, 6)));
    }

    @Test
    public void aCachedFullImageIsShownWhileTheFullImageLoads() throws Exception {
        String full = TestServer.server().getBaseUrl() + "/img/full.png";
        // The entry key is built from the full URL with an empty signature, the same inputs
        // DataCacheKey takes, so the helper's cache lookup for that URL finds the planted entry.
        String key = new SafeKeyGenerator().getSafeKey(new DataCacheKey(new GlideUrl(full), EmptySignature.obtain()));
        // "image_manager_disk_cache" is the default name of Glide's internal disk cache directory.
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        // The arguments are app version 1, one value per entry and a 1 MiB size cap.
        DiskLruCache cache = DiskLruCache.open(dir, 1, 1, 1024 * 1024);
        DiskLruCache.Editor editor = cache.edit(key);
        // One byte is enough, because only the entry's presence is checked, not its content.
        Files.write(editor.getFile(0).toPath(), new byte[] {1});
        editor.commit();
        // Closing flushes the journal, so the entry is visible to the next reader of the cache.
        cache.close();

        // A one-slot array lets the listener's callbacks pass the model they saw out to the test.
        Object[] shown = new Object[1];
        ImageView view = new ImageView(context);
        // The view gets a fixed 50×50 size, so the requests have a target size to load for.
        view.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        ImageLoaderUtil.showCacheThenLoad(context, full, full + "?low", view, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                shown[0] = model;
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                shown[0] = model;
                return false;
            }
        });
        // the lookup closed its cache handle, so the read it made is in the journal
        assertTrue(new String(Files.readAllBytes(new File(dir, "journal").toPath())).contains("READ " + key));
        TestServer.waitUntil("the full image", () -> shown[0] != null);
        // Either callback may set the slot; the last model shown must be the full URL, not the
        // "?low" one.
        assertEquals(full, shown[0]);
    }

    @Test
    public void aFailedDownloadIsReported() {
        // A null slot means no answer yet, so a false reply can be told apart from waiting.
        Boolean[] success = new Boolean[1];
        ImageLoaderUtil.downloadImage(context, TestServer.server().getBaseUrl() + "/none/a.png", (ok, file) -> success[0] = ok);
        TestServer.waitUntil("the download's answer", () -> success[0] != null);
        assertFalse(success[0]);
    }
}

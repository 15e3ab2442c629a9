/*
 * Makes video thumbnails by grabbing a frame and caching it as a JPEG in the video cache
 * directory, classifies media by file suffix, and opens a looping full-screen player view over the
 * current activity. Thumbnails are keyed by an MD5 of the video URL, so the asynchronous and
 * blocking lookups share one cached file; on a miss captureImageFromVideo writes the frame and the
 * file is registered with ACache. The two player methods call the asynchronous lookup for a poster
 * when no cover URL is given.
 */
package com.renvalio.funny.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvalio.core.common.cache.ACache;
import com.renvalio.core.common.image.ImageLoaderUtil;
import com.renvalio.core.util.FileUtils;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.Md5Utils;
import com.renvalio.core.util.StringUtils;
import com.renvalio.funny.repository.DataPrepareHelper;
import com.renvalio.videolib.JzvdStdTikTok;
import com.renvalio.videolib.JzvdStdTikTokQuickBack;
import cn.jzvd.JZDataSource;
import com.renvalio.videolib.jzvd.JZMediaExo;
import cn.jzvd.JZUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

public class MediaUtils {
    /**
     * These codes are what checkMediaType returns; it returns -1 for a null path.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_GIF = 3;

    /**
     * A cache hit calls the listener at once on the calling thread; a miss creates the target file
     * and starts a LoadVideoImageTask, whose listener runs later on the main thread with null if
     * no frame was captured. Since AsyncTask.execute must run on the main thread, so must this
     * method on a miss.
     */
    public static void getImageForVideo(String videoUrl, OnLoadVideoImageListener listener) {
        ACache aCache = ACache.get(DataPrepareHelper.getCacheFileDir());
        // The name is IMG_ plus the MD5 of the whole URL plus .jpg, so two URLs that differ only
        // in their query string get separate thumbnails.
        String fileName = "IMG_" + Md5Utils.get(videoUrl) + ".jpg";
        File imageFile = aCache.getFile(fileName);
        if (imageFile != null && imageFile.exists()) {
            LogUtils.w("XX", "image-------" + imageFile.getAbsoluteFile());
            listener.onLoadImage(imageFile);
            return;
        }
        LogUtils.w("XX", "image-------targetFile=null");
        File targetFile = aCache.createFile(fileName);
        new LoadVideoImageTask(targetFile.getAbsolutePath(), listener).execute(videoUrl);
    }

    /**
     * Blocking variant: the decode runs on the calling thread, which for an http source includes
     * reading over the network; returns null when no frame could be written.
     */
    public static File getImageForVideo(String videoUrl) {
        ACache aCache = ACache.get(DataPrepareHelper.getCacheFileDir());
        String fileName = "IMG_" + Md5Utils.get(videoUrl) + ".jpg";
        File imageFile = aCache.getFile(fileName);
        if (imageFile == null || !imageFile.exists()) {
            File targetFile = aCache.createFile(fileName);
            if (captureImageFromVideo(videoUrl, targetFile.getAbsolutePath())) {
                 // The file is rebuilt from the path and registered with the cache only after a
                 // successful capture.
                 imageFile = new File(targetFile.getAbsolutePath());
                ACache.get(DataPrepareHelper.getCacheFileDir()).addFile(imageFile);
                return imageFile;
            }
            return null;
        }
        return imageFile;
    }

    /**
     * Runs captureImageFromVideo off the main thread with params[0] as the video source and the
     * target path fixed at construction.
     */
    public static class LoadVideoImageTask extends AsyncTask<String, Integer, File> {
        private OnLoadVideoImageListener listener;
        private String targetPath;

        public LoadVideoImageTask(String targetPath, OnLoadVideoImageListener listener) {
            this.listener = listener;
            this.targetPath = targetPath;
        }

        @Override
        protected File doInBackground(String... params) {
            // On success the file is registered with ACache here, on the background thread, before
            // the listener is called.
            if (captureImageFromVideo(params[0], targetPath)) {
                File imageFile = new File(targetPath);
                ACache.get(DataPrepareHelper.getCacheFileDir()).addFile(imageFile);
                return imageFile;
            }
            return null;
        }

        @Override
        protected void onPostExecute(File imageFile) {
            super.onPostExecute(imageFile);
            if (listener != null) {
                listener.onLoadImage(imageFile);
            }
        }

    }

    public interface OnLoadVideoImageListener {
        void onLoadImage(File imageFile);
    }

    /**
     * Decodes one frame with MediaMetadataRetriever and writes it as a JPEG at quality 90 to
     * capturePath, replacing any file already there; returns true only when a frame was written.
     */
    public static boolean captureImageFromVideo(String videoPath, String capturePath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        File file = new File(capturePath);
        FileOutputStream fos = null;
        try {
            // Any path starting with "http", https included, uses the URL overload with empty
            // headers; every other path is read as a local file.
            if (videoPath.startsWith("http")) {
                media.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                media.setDataSource(videoPath);
            }
            // No time is given, so the retriever picks the frame; a null bitmap leads to the false
            // result.
            Bitmap bitmap = media.getFrameAtTime();
            // Deleting first means an earlier thumbnail never survives a new capture attempt.
            if (file.exists()) {
                file.delete();
            }
            FileUtils.createOrExistsFile(file);
            fos = new FileOutputStream(file);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                return true;
            }
        } catch (Exception e) {
            // An unreadable source or a failed write counts as no frame.
            e.printStackTrace();
        } finally {
            try { media.release(); } catch (IOException e) { e.printStackTrace(); }
            try { if (fos != null) fos.close(); } catch (IOException e) { e.printStackTrace(); }
        }
        // Reached when no frame was decoded or a step failed; the empty or partial file is
        // removed, so no later lookup takes it for a thumbnail.
        file.delete();
        return false;
    }

    /**
     * Tests the lowercased ending: "clip.MP4" gives 2 (video), "anim.GIF" gives 3 and "photo.jpg"
     * or "movie.webm" gives 1, since every suffix not matched counts as an image.
     */
    public static int checkMediaType(String originPath) {
        if (originPath == null) return -1;
        return originPath.toLowerCase().endsWith("gif") ? MEDIA_TYPE_GIF : (originPath.toLowerCase().endsWith("mp4") ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_IMAGE);
    }

    /**
     * On API 26 and above the type comes from Files.probeContentType, which may itself return
     * null; below 26 or on IOException the result is null.
     */
    public static String getContentType(String filePath) {
        if (Build.VERSION.SDK_INT >= 26) {
            Path path = Paths.get(filePath);
            try {
                return Files.probeContentType(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static File file = null;

    /**
     * Hides the status bar and system UI, sets the full-screen orientation, then adds a new player
     * view filling the decor view of the Activity found from context; exceptions raised inside the
     * try block are printed and not rethrown.
     */
    public static void startTikTokFullscreen(final Context context, String url,String coverUrl) {
        JZUtils.hideStatusBar(context);
        JZUtils.setRequestedOrientation(context, JzvdStdTikTok.FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(context);
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(context)).getWindow().getDecorView();
        try {
            final JzvdStdTikTokQuickBack jzvd = new JzvdStdTikTokQuickBack(context);
            vp.addView(jzvd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // With no cover URL but a video URL, the poster comes from a frame of the video, which
            // on a cache miss can appear after playback has begun; otherwise coverUrl is loaded
            // directly.
            if (StringUtils.isEmpty(coverUrl) && !StringUtils.isEmpty(url)) {
                MediaUtils.getImageForVideo(url, new OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File imageFile) {
                        if (imageFile != null && imageFile.exists()) {
                            ImageLoaderUtil.loadSimpleImage(context, imageFile.getAbsolutePath(), jzvd.posterImageView);
                        }
                    }
                });
            } else {
                ImageLoaderUtil.loadSimpleImage(context, coverUrl, jzvd.posterImageView);
            }
            JZDataSource jzDataSource = new JZDataSource(url, "");
            // looping makes the clip restart when it ends.
            jzDataSource.looping = true;
            // Full-screen mode with the ExoPlayer engine.
            jzvd.setUp(jzDataSource, JzvdStdTikTok.SCREEN_FULLSCREEN, JZMediaExo.class);
            jzvd.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as startTikTokFullscreen: system UI hidden, a player view added over the
     * decor view, a poster chosen, then looping full-screen playback.
     */
    public static void addTikTok(Context context, String url,String coverUrl) {
        JZUtils.hideStatusBar(context);
        JZUtils.setRequestedOrientation(context, JzvdStdTikTok.FULLSCREEN_ORIENTATION);
        JZUtils.hideSystemUI(context);
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(context)).getWindow().getDecorView();
        try {
            final JzvdStdTikTokQuickBack jzvd = new JzvdStdTikTokQuickBack(context);
            vp.addView(jzvd, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // As above, a missing cover URL makes the poster come from the video's own cached or
            // newly captured frame.
            if (StringUtils.isEmpty(coverUrl) && !StringUtils.isEmpty(url)) {
                MediaUtils.getImageForVideo(url, new OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File imageFile) {
                        if (imageFile != null && imageFile.exists()) {
                            ImageLoaderUtil.loadSimpleImage(context, imageFile.getAbsolutePath(), jzvd.posterImageView);
                        }
                    }
                });
            } else {
                ImageLoaderUtil.loadSimpleImage(context, coverUrl, jzvd.posterImageView);
            }
            JZDataSource jzDataSource = new JZDataSource(url, "");
            jzDataSource.looping = true;
            jzvd.setUp(jzDataSource, JzvdStdTikTok.SCREEN_FULLSCREEN, JZMediaExo.class);
            jzvd.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

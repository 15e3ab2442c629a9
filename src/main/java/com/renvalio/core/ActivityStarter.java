/*
 * Launches the browser, image preview and gallery screens from one place. The browser and
 * large-image methods pass their settings as named extras through the ActivityRouter builder chain
 * and then start the target class. The gallery methods build the Intent directly and use a
 * shared-element transition tied to the tapped view.
 */
package com.renvalio.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.renvalio.core.common.activity.ActivityRouter;
import com.renvalio.core.common.activity.BigImageActivity;
import com.renvalio.core.common.activity.SkidImageActivity;
import com.renvalio.core.common.browser.XBaseBrowserActivity;

import java.util.ArrayList;

/**
 * activity跳转类
 * 统一跳转，方便管理
 */
public class ActivityStarter {

    /**
     * 跳转到内部浏览器
     * @param activity 上下文
     * @param url  地址
     */
    public static void jumpToBroser(Activity activity, String url) {
        // Opens the in-app browser with the title bar shown, refresh and caching on, and the
        // close-app dialog off.
        ActivityRouter.getInstance()
                .add("url", url)
                .add("show_title_bar", true)
                .add("enable_refresh", true)
                .add("start_cache", true)
                .add("show_close_app_dialog", false)
                .startActivity(activity, XBaseBrowserActivity.class);
    }

    /**
     * Uses the same extras as the two-argument form, except that show_title_bar comes from the
     * caller; a null Boolean is handed to add as is.
     */
    public static void jumpToBroser(Activity activity, String url, Boolean showTitleBar) {
        ActivityRouter.getInstance()
                .add("url", url)
                .add("show_title_bar", showTitleBar)
                .add("enable_refresh", true)
                .add("start_cache", true)
                .add("show_close_app_dialog", false)
                .startActivity(activity, XBaseBrowserActivity.class);
    }

    /**
     * Adds share_title, share_content and share_img on top of the default browser extras.
     */
    public static void jumpToBroserWithShare(Activity activity, String url,String title,String content,String picUrl) {
        ActivityRouter.getInstance()
                .add("url", url)
                .add("show_title_bar", true)
                .add("enable_refresh", true)
                .add("start_cache", true)
                .add("show_close_app_dialog", false)
                .add("share_title",title)
                .add("share_content", content)
                .add("share_img", picUrl)
                .startActivity(activity, XBaseBrowserActivity.class);
    }

    /**
     * The image goes under "img", the thumbnail under "smallImage" and path under "title", and the
     * screen opens with the platform fade-in and fade-out animations.
     */
    public static void jumpToLargePaper(Activity activity, String targetImage, String smallImage, String path) {
        ActivityRouter.getInstance()
                .add("img", targetImage)
                .add("title", path)
                .add("smallImage", smallImage)
                .startActivityWhitAnim(activity, SkidImageActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * position selects which entry of imgs is shown first and is not range-checked here.
     */
    public static void jumpToBigImage(Activity activity, View currentImg, int position, ArrayList<String> imgs) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putStringArrayListExtra(BigImageActivity.IMG_KEY, imgs);
        intent.putExtra(BigImageActivity.IMG_POSITION, position);
        // The tapped view becomes a shared element named "share"; the target screen's view needs
        // the same transition name for the animation to connect them.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, currentImg, "share");
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    public static void jumpToSingleBigImage(Activity activity, View currentImg, String img) {
        // Wraps the single image in a one-element list at position 0, so BigImageActivity gets the
        // same extras as the gallery form.
        ArrayList<String> imgs = new ArrayList<>(1);
        imgs.add(img);
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putStringArrayListExtra(BigImageActivity.IMG_KEY, imgs);
        intent.putExtra(BigImageActivity.IMG_POSITION, 0);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, currentImg, "share");
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

}

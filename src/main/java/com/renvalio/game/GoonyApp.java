/*
 * Sets up the process-wide application object. onCreate initialises MMKV, publishes the instance
 * through getInstance, initialises the core helper and app config, and relaxes the VM policy on
 * API 24 and above. It then wires activity lifecycle events and a common-function handler into
 * AppHelper. isUserLogged reads from MMKV, so it depends on onCreate having run first.
 */
package com.renvalio.game;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.renvalio.common.config.AppConfig;
import com.renvalio.core.AppHelper;
import com.renvalio.core.ICommonFunction;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.Md5Utils;

public class GoonyApp extends Application {

    /**
     * Set in onCreate; getInstance returns null for any call made before the Application has been
     * created.
     */
    private static GoonyApp instance;

    public static GoonyApp getInstance(){
        return instance;
    }
    public Boolean isUserLogged(){
        // Reads the token key from the default MMKV store; TextUtils.isEmpty treats null and an
        // empty string alike, so only a non-empty stored token counts as logged in.
        String token=MMKV.defaultMMKV().decodeString("token");
        if(!TextUtils.isEmpty(token)){
            return true;
        }
        return false;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialised before any defaultMMKV call, including the one in isUserLogged.
        MMKV.initialize(this);//MMKV初始化
        instance = this;
        AppHelper.initCore(this);
        //安卓7.0做文件夹共享的配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above the current VM policy is replaced with one built from a fresh
            // builder, which has no detections enabled at the moment build is called.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        // The value is hashed with MD5 and prefixed with V3_ to form the second argument of
        // AppConfig.Init, next to three fixed strings.
        String imc="TODO UUID";
        //初始化应用配置
        AppConfig.Init(this, "V3_" + Md5Utils.get(imc), "goony", "1","huawei");

        // Created, started, resumed and destroyed events are forwarded to AppHelper; the paused,
        // stopped and save-state callbacks do nothing.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.w("XX", "onActivityCreated====" + activity.getClass().getSimpleName());
                AppHelper.doOnActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppHelper.doOnActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppHelper.doOnActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppHelper.doOnActivityDestroyed(activity);
            }
        });
        // The handler registered with AppHelper receives the activity and share arguments and runs
        // no statements.
        AppHelper.setCommonFunction(new ICommonFunction() {
            @Override
            public void handleShareTask(Activity activity, String title, String content, String url, String imageUrl) {
            }
        });
    }

}

/*
 * Process-wide static holder for the Application, a main-thread Handler, the list of living
 * activities and an optional share handler. initCore must run before getApplication or getHandler,
 * which throw otherwise. The doOn methods keep the activity list and the weak top-activity
 * reference in step with lifecycle events, and exitApp finishes every listed activity before
 * ending the process.
 */
package com.renvalio.core;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class AppHelper {
    /**
     * Bound to the main looper when the class loads, so posted work runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Weak so that the most recently created, started or resumed activity is not kept alive by
     * this field.
     */
    static WeakReference<Activity> sTopActivityWeakRef;
    private static Application application;
    private static ICommonFunction iCommonFunction;
    /**
     * A plain LinkedList with no locking; it holds strong references until doOnActivityDestroyed
     * removes each activity.
     */
    static List<Activity> sActivityList = new LinkedList<>();

    private AppHelper() {
        /**
         * You can't initialize AppHelper's object
         */
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void initCore(Application application) {
        AppHelper.application = application;
    }


    public static Application getApplication() {
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return application;
    }

    public static Handler getHandler() {
        // The handler needs no Application; this check only enforces that initCore was called.
        if (application == null) {
            throw new NullPointerException("u should init first");
        }
        return HANDLER;
    }


    /**
     * The live list of created activities, oldest first.
     */
    public static List<Activity> getActivityList() {
        return sActivityList;
    }

    public static void doOnActivityCreated(Activity activity) {
        sActivityList.add(activity);
        setTopActivityWeakRef(activity);
    }

    public static void doOnActivityDestroyed(Activity activity) {
        sActivityList.remove(activity);
    }

    public static void doOnActivityStarted(Activity activity) {
        setTopActivityWeakRef(activity);
    }

    public static void doOnActivityResumed(Activity activity) {
        setTopActivityWeakRef(activity);
    }

    private static void setTopActivityWeakRef(Activity activity) {
        // The reference is replaced only when the activity differs, so repeated start and resume
        // events for one activity keep the same WeakReference.
        if (sTopActivityWeakRef == null || !activity.equals(sTopActivityWeakRef.get())) {
            sTopActivityWeakRef = new WeakReference<>(activity);
        }
    }

    public static void exitApp() {
        List<Activity> activityList = sActivityList;
        // Walking from the end lets remove(i) drop each item without shifting the ones still to
        // visit.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            activity.finish();
            activityList.remove(i);
        }
        // Ends the JVM with status 0 right after the finish calls, without waiting for the
        // activities to be destroyed.
        System.exit(0);
    }

    public static void setCommonFunction(ICommonFunction iCommonFunction) {
        AppHelper.iCommonFunction = iCommonFunction;
    }

    /**
     * Returns false when no ICommonFunction was set; true means the call was delegated, not that
     * sharing succeeded.
     */
    public static boolean handleShareTask(Activity activity, String title, String content, String img, String url) {
        if (iCommonFunction != null) {
            iCommonFunction.handleShareTask(activity, title, content, img, url);
            return true;
        }
        return false;
    }

}

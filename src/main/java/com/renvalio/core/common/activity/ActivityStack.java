package com.renvalio.core.common.activity;

import android.app.Activity;

import com.renvalio.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, as AppHelper records them from the activity lifecycle.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every open activity, newest first; AppHelper drops each one as it is destroyed.
     */
    public void clearAllActivity() {
        // Copied first because finishing activities can make AppHelper remove them from its list,
        // and this loop must not depend on those changes.
        List<Activity> activities = new ArrayList<>(AppHelper.getActivityList());
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // An activity that is already finishing is skipped so finish() is not called on it
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

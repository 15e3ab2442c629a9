/*
 * Builds explicit Intents for launching activities from one shared, process-wide parameter map.
 * Callers chain add() calls on the instance from getInstance() to stage extras, then call one of
 * the startActivity variants. Each variant goes through getIntent, which copies every staged extra
 * into a new Intent and empties the map, then applies flags, an action, options or a request code
 * before launching. The get methods read extras back from the launched activity's own Intent, so
 * the receiving side must pass the same keys that were used with add().
 */
package com.renvalio.core.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ActivityRouter {
    /**
     * Set once by getInstance and returned by every add() overload so that calls can chain.
     */
    private static ActivityRouter instance;
    /**
     * Static and shared by all callers; params accumulate across add() calls and are cleared once
     * the next launch has copied them into its Intent.
     */
    private static Map<String, Object> params = new HashMap<>();

    /**
     * The check and creation run under one lock on the class.
     */
    public static ActivityRouter getInstance() {
        synchronized(ActivityRouter.class) {
            if (instance == null) {
                instance = new ActivityRouter();
                // Runs only on first creation; later launches clear the map themselves.
                params.clear();
            }

            return instance;
        }
    }

    /**
     * Each add overload stores the value under its key in the static map, replacing any earlier
     * value for that key, and returns the shared instance, e.g. getInstance().add("id",
     * 5L).add("edit", true).startActivity(context, target).
     */
    public ActivityRouter add(String key, Boolean value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, String value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, Long value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, Integer value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, Double value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, Bundle value) {
        params.put(key, value);
        return instance;
    }

    public ActivityRouter add(String key, Serializable value) {
        params.put(key, value);
        return instance;
    }

    /**
     * The getters read the calling activity's launch Intent, not the router's map; the boxed
     * default is unboxed to a primitive for the lookup, so it must not be null.
     */
    public Integer get(Activity activity, String key, Integer value) {
        return activity.getIntent().getIntExtra(key, value);
    }

    public Boolean get(Activity activity, String key, Boolean value) {
        return activity.getIntent().getBooleanExtra(key, value);
    }

    public String getString(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }

    public Long get(Activity activity, String key, Long value) {
        return activity.getIntent().getLongExtra(key, value);
    }

    public Serializable get(Activity activity, String key) {
        return activity.getIntent().getSerializableExtra(key);
    }

    public Double get(Activity activity, String key, Double value) {
        return activity.getIntent().getDoubleExtra(key, value);
    }

    public Bundle getBundle(Activity activity, String key) {
        return activity.getIntent().getBundleExtra(key);
    }

    private Intent getIntent(Context context, Class target) {
        Intent intent = new Intent(context, target);

        // Every stored param is copied into the new Intent, then the map is cleared so a key added
        // for one launch does not go to later ones.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                intent.putExtra(entry.getKey(), value.toString());
            }

            if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer)value);
            }

            if (value instanceof Double) {
                intent.putExtra(entry.getKey(), (Double)value);
            }

            if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean)value);
            }

            if (value instanceof Long) {
                intent.putExtra(entry.getKey(), (Long)value);
            }

            if (value instanceof Bundle) {
                intent.putExtra(entry.getKey(), (Bundle)value);
            }

            if (value instanceof Serializable) {
                intent.putExtra(entry.getKey(), (Serializable)value);
            }
        }
        params.clear();

        return intent;
    }

    public void startActivity(Context context, Class target) {
        context.startActivity(this.getIntent(context, target));
    }

    /**
     * overridePendingTransition must come after startActivity to apply to this launch; animIn and
     * animOut are animation resource ids for the incoming and outgoing screens.
     */
    public void startActivityWhitAnim(Activity activity, Class target, int animIn, int animOut) {
        activity.startActivity(this.getIntent(activity, target));
        activity.overridePendingTransition(animIn, animOut);
    }

    public void startActivity(Context context, Class target, ActivityOptionsCompat animations) {
        Intent intent = this.getIntent(context, target);
        // A null options object falls back to a plain launch with no transition bundle.
        if (animations != null) {
            context.startActivity(intent, animations.toBundle());
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * When an Activity and a single int are passed, Java picks this overload over the Context flag
     * version below because Activity is the more specific type, so the int is taken as a request
     * code; to pass flags from an Activity, cast it to Context.
     */
    public void startActivity(Activity activity, Class target, int requestCode) {
        activity.startActivityForResult(this.getIntent(activity, target), requestCode);
    }

    public void startActivity(Context context, Class target, int flagActivity) {
        Intent intent = this.getIntent(context, target);
        // addFlags ORs into the Intent's existing flags rather than replacing them, so combined
        // values such as FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP can be passed as one
        // int.
        intent.addFlags(flagActivity);
        context.startActivity(intent);
    }

    public void startActivity(Activity activity, Class target, int flagActivity, int requestCode) {
        Intent intent = this.getIntent(activity, target);
        intent.addFlags(flagActivity);
        activity.startActivityForResult(intent, requestCode);
    }

    public void startActivity(Context context, Class target, String action) {
        Intent intent = this.getIntent(context, target);
        // The Intent keeps its explicit target class, so the action does not choose which activity
        // opens; it is only data the target can read.
        intent.setAction(action);
        context.startActivity(intent);
    }

    public void startActivity(Activity activity, Class target, String action, int requestCode) {
        Intent intent = this.getIntent(activity, target);
        intent.setAction(action);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Delegates to ActivityStack and leaves the staged params untouched.
     */
    public void closeAllActivity() {
        ActivityStack.getInstance().clearAllActivity();
    }
}

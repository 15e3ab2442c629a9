/*
 * Hosts one fragment whose class and optional argument bundle arrive as intent extras, so a page
 * can be shown without its own activity. startSimpleActivity packs the class and arguments into
 * the intent, and init() reads them back, builds the fragment through its no-argument constructor
 * and replaces the container contents with it. The static replaceFragment and addFragment helpers
 * swap in or stack more fragments in the container of a running instance with a fade animation.
 */
package com.renvalio.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvalio.core.R;
import com.renvalio.core.util.LogUtils;

public class SimpleContainerActivity extends XBaseActivity {
    /**
     * Extra key for the optional Bundle passed to the hosted fragment as its arguments.
     */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";
    /**
     * Extra key for the fragment Class, stored as a Serializable extra.
     */
    public static final String BUNDLE_KEY_CLS = "BUNDLE_KEY_CLS";

    @Override
    public int setBaseContentView() {
        return R.layout.activity_simple_container;
    }

    @Override
    public void init() {
        initFromIntent(getIntent());
    }

    protected void initFromIntent(Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        Class fragmentClass = (Class) getIntent().getSerializableExtra(BUNDLE_KEY_CLS);
        // A missing class extra fails fast; the message then always ends in "null".
        if (fragmentClass == null) {
            throw new IllegalArgumentException("can not find page by value:" + fragmentClass);
        }
        // Errors from here on, such as a class without a public no-argument constructor or one
        // that is not an XBaseFragment, are only logged, and the activity stays open with an empty
        // container.
        try {
            XBaseFragment baseFragment = (XBaseFragment) fragmentClass.newInstance();
            Bundle args = intent.getBundleExtra(BUNDLE_KEY_ARGS);
            if (args != null) {
                baseFragment.setArguments(args);
            }
            // commitAllowingStateLoss commits even after the activity state is saved, at the cost
            // of the transaction possibly being lost on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,baseFragment).commitAllowingStateLoss();

        } catch (Exception exception) {
            LogUtils.e("XX", "initFromIntent", exception);
            exception.printStackTrace();
        }
    }

    public static void replaceFragment(SimpleContainerActivity activity, Class fragmentClass) {
        replaceFragment(activity,fragmentClass,null);
    }

    /**
     * Replaces whatever sits in R.id.container, so the previous fragment is removed rather than
     * kept beneath.
     */
    public static void replaceFragment(SimpleContainerActivity activity, Class fragmentClass, Bundle args) {
        if (fragmentClass == null) {
            throw new IllegalArgumentException("can not find page by value:" + fragmentClass);
        }

        try {
            XBaseFragment baseFragment = (XBaseFragment) fragmentClass.newInstance();
            if (baseFragment == null) {
                throw new IllegalArgumentException("replaceFragment fragment is null :");
            }

            if (args != null) {
                baseFragment.setArguments(args);
            }
            activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out).replace(R.id.container,baseFragment).commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + fragmentClass);
        }
    }

    /**
     * Unlike replaceFragment, adds the fragment on top of those already in the container, so
     * earlier ones stay attached.
     */
    public static void addFragment(SimpleContainerActivity activity, Class fragmentClass, Bundle args) {
        if (fragmentClass == null) {
            throw new IllegalArgumentException("can not find page by value:" + fragmentClass);
        }

        try {
            XBaseFragment baseFragment = (XBaseFragment) fragmentClass.newInstance();
            if (baseFragment == null) {
                throw new IllegalArgumentException("fragment is null :");
            }

            if (args != null) {
                baseFragment.setArguments(args);
            }
            activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out).add(R.id.container,baseFragment).commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + fragmentClass);
        }
    }

    /**
     * The context must be an Activity: the cast for the transition runs after startActivity, so
     * another context starts the activity and then throws ClassCastException.
     */
    public static void startSimpleActivity(Context context, Class<? extends XBaseFragment> cls, Bundle args) {
        Intent intent = new Intent(context,SimpleContainerActivity.class);
        intent.putExtra(BUNDLE_KEY_CLS,cls);
        if (args != null) {
            intent.putExtra(BUNDLE_KEY_ARGS,args);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.right_push_in,R.anim.hold);
    }

    /**
     * Same as the three-argument form, with no arguments set on the fragment.
     */
    public static void startSimpleActivity(Context context, Class<? extends XBaseFragment> cls) {
        startSimpleActivity(context,cls,null);
    }
}

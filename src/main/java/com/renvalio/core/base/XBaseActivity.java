/*
 * Gives every screen a fixed start-up order, content view first and then init, and routes back
 * presses and permission results through hooks. Back goes to the first qualifying fragment that
 * reports it consumed the press. A permission result is split into granted and denied, and one of
 * two hooks runs that subclasses may override.
 */
package com.renvalio.core.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvalio.core.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base screen: the content view comes from setBaseContentView(), then init() runs once.
 */
public abstract class XBaseActivity extends AppCompatActivity {

    public abstract int setBaseContentView();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init, so init can find its views.
        setContentView(setBaseContentView());
        init();
    }

    /**
     * Back goes first to the visible fragments that handle it (a full-screen player, a nested page).
     */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments that are resumed, visible and marked visible to the user are asked;
            // the first that returns true ends the search.
            if (fragment instanceof HandleBackInterface && fragment.isResumed() && fragment.isVisible()
                    && fragment.getUserVisibleHint() && ((HandleBackInterface) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        // The loop is bounded by both arrays, so a shorter grantResults cannot overrun; with both
        // empty, nothing counts as denied and onPermissionSuccess runs.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            onPermissionSuccess();
        } else {
            onPermissionsDenied(denied.toArray(new String[0]));
        }
    }

    public void onPermissionSuccess() {
        LogUtils.i(getClass().getSimpleName(), "permissions granted");
    }

    public void onPermissionsDenied(String[] deniedPermissions) {
        LogUtils.w(getClass().getSimpleName(), "permissions denied: " + Arrays.toString(deniedPermissions));
    }
}

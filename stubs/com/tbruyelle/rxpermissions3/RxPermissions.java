package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for RxPermissions 3, which is not served: the app only constructs it for a fragment and
 * asks it for nothing, so it only keeps the fragment it was made for.
 */
public class RxPermissions {
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }
}

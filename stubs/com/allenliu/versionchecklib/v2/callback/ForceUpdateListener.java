package com.allenliu.versionchecklib.v2.callback;

/**
 * Stand-in for the version checker's force-update callback (the library is not served): called when
 * the user tries to leave a forced update dialog.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

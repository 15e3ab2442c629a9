package com.renvalio.core.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvalio.core.AppHelper;

public final class AppUtils {

    /**
     * Throwing here blocks creating an instance even through reflection; the class only has static
     * methods.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Version name of this app, "" when the package cannot be read.
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Version code of this app, -1 when the package cannot be read.
     */
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Reads this app's own package. A NameNotFoundException becomes null, which the getters turn
     * into "" or -1.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return AppHelper.getApplication().getPackageManager()
                    .getPackageInfo(AppHelper.getApplication().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

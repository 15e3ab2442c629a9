package com.renvalio.core.util;

import android.content.Context;
import android.os.Environment;

import com.renvalio.core.AppHelper;

import java.io.File;

/**
 * Working folders of the app. File type 1 is the cache area, any other type the files area; with
 * sdCard set the external (SD card) area is used when it is mounted.
 */
public class WorkGroupUtils {
    private static final WorkGroupUtils INSTANCE = new WorkGroupUtils();

    /**
     * Both settings live on the shared instance and stay set for every later caller until changed
     * again.
     */
    private int fileType;
    private boolean sdCard;

    private WorkGroupUtils() {
    }

    public static WorkGroupUtils getInstance() {
        return INSTANCE;
    }

    public WorkGroupUtils setFileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public WorkGroupUtils setSdCard(boolean sdCard) {
        this.sdCard = sdCard;
        return this;
    }

    /**
     * The folder dirName in the chosen area, created when missing.
     */
    public synchronized File getWorkGroupFile(String dirName) {
        Context context = AppHelper.getApplication();
        File root = null;
        if (sdCard && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Either external dir can still be null when shared storage is unavailable; the
            // internal area is then used.
            root = fileType == 1 ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        }
        if (root == null) {
            root = fileType == 1 ? context.getCacheDir() : context.getFilesDir();
        }
        // dirName may hold slashes for nested folders; mkdirs creates each missing level.
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

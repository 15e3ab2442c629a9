/*
 * Copies a file into an on-disk cache under a name built from a cache key and returns the cached
 * copy, reusing one already there; two work-group directories serve as cache locations.
 */
package com.renvalio.funny.repository;

import android.util.Log;

import com.renvalio.core.common.cache.ACache;
import com.renvalio.core.util.FileUtils;
import com.renvalio.core.util.MyFileNameGenerator;
import com.renvalio.core.util.WorkGroupUtils;

import java.io.File;

public class DataPrepareHelper {
    /**
     * Returns the cached file when it already exists, the new copy when the copy succeeds, and
     * null when it fails.
     */
    public static File moveFile2Cache(String cacheKey,File file) {
        ACache cache = ACache.get(getCacheFileDir());
        String fileName = MyFileNameGenerator.generate(cacheKey);
        File result = cache.getFile(fileName);
        if (result != null && result.exists()) {
            return result;
        }
        // Reached only on a cache miss; the listener answers false when asked to replace, and only
        // a successful copy is registered with the cache through addFile.
        result = cache.createFile(fileName);
        boolean copyResult = FileUtils.copyFile(file, result, new FileUtils.OnReplaceListener() {

            @Override
            public boolean onReplace() {
               return false;
            }
        });
        Log.e("XX", "moveFile2Cache-----------:" + result);
        if (copyResult) {
            cache.addFile(result);
            return result;
        }
        return null;
    }


    public static File getCacheFileDir() {
        return WorkGroupUtils.getInstance().setFileType(1).setSdCard(true).getWorkGroupFile("vdcache");
    }
    public static File getCommonCacheFileDir() {
        return WorkGroupUtils.getInstance().setFileType(1).setSdCard(true).getWorkGroupFile("tmpcache");
    }

    public interface DownloadVideoListener {
        boolean onResult(boolean success, String tempPath, String cachePath);
    }
}

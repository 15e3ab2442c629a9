package com.renvalio.core.common.cache;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache over one folder: files are named by their key, and once the folder grows past
 * MAX_SIZE the least recently used files are deleted.
 */
public class ACache {
    /**
     * 50 MB, that is 52,428,800 bytes.
     */
    private static final long MAX_SIZE = 50 * 1024 * 1024;
    /**
     * One ACache per absolute folder path, so every caller on a folder shares the same
     * synchronized trimming.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    /**
     * The cached file of the key, or null when there is none. A hit counts as a use.
     */
    public File getFile(String key) {
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        // Least recently used means the oldest lastModified, so a hit refreshes the time.
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /**
     * Where the file of the key goes; the caller writes it, then hands it to addFile.
     */
    public File createFile(String key) {
        if (!cacheDir.exists()) {
            // The folder is created only when something is about to be written into it.
            cacheDir.mkdirs();
        }
        return new File(cacheDir, key);
    }

    /**
     * Records a written file and trims the folder to MAX_SIZE.
     */
    public synchronized void addFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        file.setLastModified(System.currentTimeMillis());
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        // The total includes the file just added.
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // Each pass deletes the oldest file other than the new one. For example, 52 MB with a 3 MB
        // oldest file drops to 49 MB and stops.
        while (total > MAX_SIZE) {
            File oldest = null;
            for (File f : files) {
                // Files deleted in earlier passes are still in the array; the exists() check skips
                // them.
                if (f != null && f.exists() && !f.equals(file)
                        && (oldest == null || f.lastModified() < oldest.lastModified())) {
                    oldest = f;
                }
            }
            // Only the new file is left, so trimming stops even if that file alone is over
            // MAX_SIZE.
            if (oldest == null) {
                return;
            }
            long size = oldest.length();
            // A file that cannot be deleted ends the trim, so the loop cannot spin on it.
            if (!oldest.delete()) {
                return;
            }
            total -= size;
        }
    }
}

/*
 * File helpers for copying a file, creating a file along with its folders, and reading a path's
 * extension. copyFile and createOrExistsFile both rely on createOrExistsDir for the parent folder,
 * and both report failure as false instead of throwing.
 */
package com.renvalio.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Asked when the destination already exists: true replaces it, false keeps it.
     */
    public interface OnReplaceListener {
        boolean onReplace();
    }

    /**
     * Copies src to dest. An existing dest is kept (and counts as success) unless the listener
     * answers true.
     */
    public static boolean copyFile(File src, File dest, OnReplaceListener listener) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        // Copying a file onto itself would first delete the source, so it is refused.
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return false;
        }
        if (dest.exists()) {
            // A null listener means replace; only an explicit false keeps the old file.
            if (listener == null || listener.onReplace()) {
                if (!dest.delete()) {
                    return false;
                }
            } else {
                return true;
            }
        }
        if (!createOrExistsDir(dest.getParentFile())) {
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(src);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written destination is removed, so a failure leaves no partial copy.
            dest.delete();
            return false;
        } finally {
            CloseUtils.closeIOQuietly(is, os);
        }
    }

    /**
     * Creates the file (and its folders) unless it exists; false when it cannot.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // A directory at that path counts as failure.
            return file.isFile();
        }
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean createOrExistsDir(File dir) {
        // A path that exists as a plain file is not a directory, so this returns false.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * Extension of the last path segment without the dot ("mp4" for "a/b.mp4?x=1"), or "".
     */
    public static String getFileExtension(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return "";
        }
        String path = filePath;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int lastSep = path.lastIndexOf('/');
        int lastPoi = path.lastIndexOf('.');
        // Example: in "a.b/c" the last dot comes before the last slash, so the dot belongs to a
        // folder name and the result is "".
        if (lastPoi == -1 || lastSep >= lastPoi) {
            return "";
        }
        return path.substring(lastPoi + 1);
    }
}

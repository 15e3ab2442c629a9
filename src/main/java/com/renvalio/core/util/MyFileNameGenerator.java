/*
 * Names a cached file after the MD5 of its URL, keeping the URL's extension if one exists.
 */
package com.renvalio.core.util;

import android.text.TextUtils;

public class MyFileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    public static String generate(String url) {
        String extension = FileUtils.getFileExtension(url);
        String name = Md5Utils.get(url);

        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }
}

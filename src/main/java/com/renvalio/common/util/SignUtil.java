/*
 * Helpers for building signed HTTP requests. signToRequest hashes the sorted parameters framed by
 * the app credentials, buildRequestUrl appends ready-made query fragments to a base URL, and
 * buildQuery turns a map into an encoded query string. The methods are static, share no state and
 * can be called in any order.
 */
package com.renvalio.common.util;

import com.renvalio.core.util.Md5Utils;
import com.renvalio.core.util.StringUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * 签名工具
 */
public class SignUtil {
    /**
     * 签名
     */
    public static String signToRequest(Map<String, String> param, String appId, String appSecret) {
        // Keys are sorted so the signature does not depend on the map's iteration order.
        String[] arr = new String[param.keySet().size()];
        String[] array = param.keySet().toArray(arr);
        Arrays.sort(array);
        StringBuilder stringBuilder = new StringBuilder();
        // The signed text is appId, then each key=value with no separators, then appSecret; e.g.
        // {b=2,a=1} with appId X and secret S gives "Xa=1b=2S" before hashing.
        stringBuilder.append(appId);
        for (String key : array) {
            String val = param.get(key);
            stringBuilder.append(key).append("=").append(val);
        }
        stringBuilder.append(appSecret);

        return Md5Utils.get(stringBuilder.toString());
    }

    public static String buildRequestUrl(String baseUrl, String... params) {
        String url = baseUrl;
        if (params == null || params.length == 0) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);
        // hasParam means a query already exists, so later fragments need "&"; hasAnd means the
        // base already ends in a separator, so the first fragment is appended as is.
        boolean hasParam = baseUrl.contains("?");
        boolean hasAnd = baseUrl.endsWith("?") || baseUrl.endsWith("&");
        for (String param : params) {
            if (!StringUtils.isEmpty(param)) {
                if (!hasAnd) {
                    if (hasParam) {
                        builder.append("&");
                    } else {
                        builder.append("?");
                        hasParam = true;
                    }
                }
                builder.append(param);
                hasAnd = false;
            }
        }

        url = builder.toString();

        return url;
    }

    /**
     * 将map转换为url参数形式
     */
    public static String buildQuery(Map<String, String> params, String encode)
            throws IOException {
        // A null or empty map yields null, while a map whose entries are all skipped below yields
        // an empty string.
        if (params == null || params.isEmpty()) {
            return null;
        }

        StringBuilder query = new StringBuilder();
        Set<Map.Entry<String, String>> entries = params.entrySet();
        boolean hasParam = false;

        for (Map.Entry<String, String> entry : entries) {
            String name = entry.getKey();
            String value = entry.getValue();
            // 忽略参数名或参数值为空的参数
            if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) {
                if (hasParam) {
                    query.append("&");
                } else {
                    hasParam = true;
                }

                // Only values are URL-encoded with the given charset and names go in raw; an
                // unknown charset name makes URLEncoder throw UnsupportedEncodingException, which
                // is an IOException.
                query.append(name).append("=")
                        .append(URLEncoder.encode(value, encode));
            }
        }
        return query.toString();
    }
}

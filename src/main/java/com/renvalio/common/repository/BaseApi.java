package com.renvalio.common.repository;

import com.renvalio.common.config.AppConfig;
import com.renvalio.core.common.okhttp.AbsResultCallback;
import com.renvalio.core.common.okhttp.OkhttpManager;
import com.renvalio.core.util.ServerSetting;
import com.renvalio.core.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the modules' APIs: the address is server root + API version + path, and every request
 * carries the app's common params.
 */
public abstract class BaseApi {

    protected abstract String getServerRoot();

    protected abstract String getApiVersion();

    /**
     * Params this API sends with every request; may be null.
     */
    protected abstract Map<String, String> getCommonParam();

    /**
     * A new map of the params every request carries: the app's device and version data, the
     * user's token when signed in, and this API's common params.
     */
    protected Map<String, String> getExtraCommonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("appId", StringUtils.getNoBlankString(AppConfig.APP_ID));
        params.put("appVersion", StringUtils.getNoBlankString(AppConfig.APP_VERSION));
        params.put("channel", StringUtils.getNoBlankString(AppConfig.APP_CHANNEL));
        params.put("deviceId", StringUtils.getNoBlankString(AppConfig.DEVICE_ID));
        // The token goes in only while signed in; requests made before login carry no "token".
        if (AppConfig.isLogin()) {
            params.put("token", AppConfig.getUserInfo().getToken());
        }
        // Put in after the app's params, so an API's own common param with the same key (even
        // "token") replaces the app's value.
        Map<String, String> commonParam = getCommonParam();
        if (commonParam != null) {
            params.putAll(commonParam);
        }
        return params;
    }

    protected String getServerUrl(String path) {
        return ServerSetting.resolve(getServerRoot()) + getApiVersion() + path;
    }

    /**
     * The common params plus the given key, value, key, value ... pairs.
     */
    protected Map<String, String> buildParams(String... keyValuePairs) {
        Map<String, String> params = getExtraCommonParam();
        // Guards subclasses whose getExtraCommonParam returns null; the pairs still go out.
        if (params == null) {
            params = new HashMap<>();
        }
        if (keyValuePairs != null) {
            // Even indexes are keys and the next entry is the value. A trailing key without a
            // value is dropped, and a repeated key keeps its last value, overriding a common param
            // of that name.
            for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
                params.put(keyValuePairs[i], keyValuePairs[i + 1]);
            }
        }
        return params;
    }

    /**
     * Posts the pairs and the common params as a form to path.
     */
    protected void commonPostRequest(AbsResultCallback callback, String path, String... keyValuePairs) {
        OkhttpManager.okHttpPost(getServerUrl(path), buildParams(keyValuePairs), callback);
    }
}

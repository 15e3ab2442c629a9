package com.renvalio.common.repository;

import android.text.TextUtils;

import com.renvalio.core.util.HttpResult;
import com.renvalio.core.util.HttpUtils;

/**
 * Resource lists (home windows, banners, notices ...) from the modules' server.
 */
public class ResourceApi extends BaseSimpleApi {
    private static final String API_RESOURCE_LIST = "/resource/list";

    /**
     * Blocking: the raw JSON body for the given resource keys, or null when the request failed.
     */
    public String getResourList(String... keys) {
        // Keys go comma-joined in one "keys" param, so ("a", "b") sends keys=a,b. Blocks the
        // calling thread.
        HttpResult result = HttpUtils.doPost(getServerUrl(API_RESOURCE_LIST), buildParams("keys", TextUtils.join(",", keys)));
        return result.getContent();
    }
}

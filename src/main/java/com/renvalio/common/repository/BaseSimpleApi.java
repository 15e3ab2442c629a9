package com.renvalio.common.repository;

import com.renvalio.core.common.okhttp.AbsResultCallback;
import com.renvalio.core.common.okhttp.OkhttpManager;

import java.util.Map;

/**
 * API on the modules' main server, with no version segment and no params of its own.
 */
public class BaseSimpleApi extends BaseApi {

    @Override
    protected String getServerRoot() {
        // SERVER_MAIN is already resolved; getServerUrl passes it through resolve once more.
        return Command.SERVER_MAIN;
    }

    @Override
    protected String getApiVersion() {
        // Empty, so each URL is the server root followed directly by the path.
        return "";
    }

    @Override
    protected Map<String, String> getCommonParam() {
        // Null: requests carry only the app's common params and their own pairs.
        return null;
    }

    /**
     * Gets path with the pairs and the common params in the query.
     */
    protected void commonGetRequest(AbsResultCallback callback, String path, String... keyValuePairs) {
        OkhttpManager.okHttpGet(getServerUrl(path), buildParams(keyValuePairs), callback);
    }
}

/*
 * Holds everything one HTTP call needs and turns it into an OkHttp request when it runs. The
 * constructors pick the body form: params alone give a query string or a form, a JSON text wins
 * over params, and files or a field-to-file map make a multipart body with the params as text
 * parts. buildRequest adds the headers and sends GET and DELETE params to the query string, while
 * every other method goes through buildBody. execute enqueues the call and reports each outcome,
 * including a request that could not be built, to AbsResultCallback; syncExecute blocks and
 * returns the raw response.
 */
package com.renvalio.core.common.okhttp;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds one request for OkhttpManager and runs it. GET and DELETE carry the params in the query;
 * POST and PUT send them as a form, a JSON text or a multipart body with files. The callback is
 * called on OkHttp's worker thread and posts to the main thread itself.
 */
public class RequestHelper {
    /**
     * Connect, read and write timeout of the requests, in milliseconds.
     */
    public static long defaultTimeOut = 30 * 1000;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared base client; client() derives per-request copies from it, and those copies share its
     * connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final AbsResultCallback callback;
    /**
     * Set only by the JSON constructor; when non-null it overrides params and files in buildBody.
     */
    private String json;
    private List<File> files;
    private String fileField;
    private String fileType;
    /**
     * Maps form field names to files; each entry becomes its own part, unlike files, which all go
     * under fileField.
     */
    private Map<String, File> fileMap;

    public RequestHelper(String method, String url, Map<String, String> params, Map<String, String> headers,
                         AbsResultCallback callback) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    public RequestHelper(String method, String url, String json, Map<String, String> headers,
                         AbsResultCallback callback) {
        // The cast picks the Map constructor, since a bare null would match both the Map and the
        // String overloads.
        this(method, url, (Map<String, String>) null, headers, callback);
        this.json = json;
    }

    public RequestHelper(String method, String url, Map<String, String> params, File file, String fileField,
                         String fileType, Map<String, String> headers, AbsResultCallback callback) {
        this(method, url, params, headers, callback);
        // A null file leaves files null, so without a fileMap the body falls back to a plain form.
        this.files = file == null ? null : Collections.singletonList(file);
        this.fileField = fileField;
        this.fileType = fileType;
    }

    public RequestHelper(String method, String url, Map<String, String> params, List<File> files, String fileField,
                         String fileType, Map<String, String> headers, AbsResultCallback callback) {
        this(method, url, params, headers, callback);
        this.files = files;
        this.fileField = fileField;
        this.fileType = fileType;
    }

    public RequestHelper(String method, String url, Map<String, String> params, Map<String, File> fileMap,
                         String mediaType, Map<String, String> headers, AbsResultCallback callback) {
        this(method, url, params, headers, callback);
        this.fileMap = fileMap;
        this.fileType = mediaType;
    }

    /**
     * Runs the request in the background; a failed call reaches the callback with code -1.
     */
    public void execute() {
        Request request;
        try {
            // Building can throw, for example when HttpUrl.get rejects a malformed url; that is
            // reported as code -1 without any network call.
            request = buildRequest();
        } catch (Exception e) {
            if (callback != null) {
                callback.onAbsHttpResponse(-1, null, "请求参数错误:" + e.getMessage());
            }
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onAbsHttpResponse(-1, null, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (callback != null) {
                        // The response is closed right after this call, so the callback must read
                        // the body before it returns.
                        callback.onAbsHttpResponse(response.code(), response, response.message());
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Runs the request on the calling thread; null when it failed. The caller closes the response.
     */
    public Response syncExecute() {
        try {
            // Build errors and IO failures both come back as null, so a null result cannot tell
            // them apart.
            return client().newCall(buildRequest()).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private OkHttpClient client() {
        // Reads defaultTimeOut on every request, so a change takes effect from the next call.
        return CLIENT.newBuilder()
                .connectTimeout(defaultTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(defaultTimeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(defaultTimeOut, TimeUnit.MILLISECONDS)
                .build();
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Entries with a null key or value are skipped, here and in every params loop
                // below.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        // Only the exact upper-case names GET and DELETE use the query string; any other method,
        // including "get", goes through buildBody.
        if ("GET".equals(method) || "DELETE".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
            }
            return builder.url(urlBuilder.build()).method(method, null).build();
        }
        // buildBody never returns null, which OkHttp requires for POST and PUT; with no params an
        // empty form is sent.
        return builder.url(url).method(method, buildBody()).build();
    }

    private RequestBody buildBody() {
        if (json != null) {
            return RequestBody.create(json, JSON);
        }
        // When neither files nor fileMap is set, the params go as a url-encoded form.
        if (files == null && fileMap == null) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        // A null fileType sends each file part without a content type.
        MediaType mediaType = fileType == null ? null : MediaType.parse(fileType);
        if (files != null) {
            for (File file : files) {
                // All files in the list share one field name: two photos under "images" send two
                // parts, both named images.
                multipart.addFormDataPart(fileField, file.getName(), RequestBody.create(file, mediaType));
            }
        }
        if (fileMap != null) {
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                File file = entry.getValue();
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
        }
        return multipart.build();
    }
}

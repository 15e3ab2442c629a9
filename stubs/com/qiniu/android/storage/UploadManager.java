/*
 * Imitates qiniu's put by posting the file as a multipart form to /qiniu/upload on the host
 * ServerSetting resolves; a missing file, a failed call or a non-200 answer each reach the handler
 * on the main thread as an error result.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import com.qiniu.android.http.ResponseInfo;
import com.renvalio.core.util.ServerSetting;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for qiniu's upload manager (the served SDK only reaches qiniu's own cloud): put sends the
 * file as a multipart form (token, key, file) to the stand-in server's /qiniu/upload, which checks the
 * token and keeps the file; the handler is called on the main thread with the answer.
 */
public class UploadManager {
    private static final String UPLOAD_HOST = "http://upload.qiniu.example";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void put(String filePath, final String key, String token, final UpCompletionHandler handler,
            UploadOptions options) {
        final Handler main = new Handler(Looper.getMainLooper());
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            main.post(() -> handler.complete(key, new ResponseInfo(-1, "file not found: " + filePath), null));
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder()
                .url(ServerSetting.resolve(UPLOAD_HOST) + "/qiniu/upload")
                .post(body)
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> handler.complete(key, new ResponseInfo(-1, e.toString()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    json = null;
                }
                String error = code == 200 ? null
                        : json != null && json.has("error") ? json.optString("error") : "HTTP " + code;
                ResponseInfo info = new ResponseInfo(code, error);
                final JSONObject answer = json;
                main.post(() -> handler.complete(key, info, answer));
            }
        });
    }
}

package com.renvalio.core.common.okhttp;

import android.os.Handler;

import com.renvalio.core.AppHelper;

import okhttp3.Response;

public abstract class AbsResultCallback {
    /**
     * Shared by every callback subclass; results are posted through this handler so subclass
     * callbacks run on the thread it belongs to.
     */
    public static Handler mMainHandler = AppHelper.getHandler();

    protected DoBeforeHttpCallback beforeHttpCallback;

    public void setDoBeforeHttpCallback(DoBeforeHttpCallback callback) {
        beforeHttpCallback = callback;
    }

    /**
     * @param responseCode 服务器返回码
     * @param response     响应数据
     * @param failReason   错误原因
     */
    public abstract void onAbsHttpResponse(int responseCode, Response response, String failReason);

    /**
     * 下载进度回调
     *
     * @param progress 当前下载的百分比
     * @param total    文件的总长度
     */
    public void onProgress(float progress, long total) {

    }
}

/*
 * Parses a raw HTTP result into a BaseResponse and hands every outcome, success or failure, to the
 * subclass's onHttpResponse through mMainHandler.
 */
package com.renvalio.core.common.okhttp;

import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.StringUtils;

import okhttp3.Response;

public abstract class ResponseResultCallback extends AbsResultCallback {

    @Override
    public void onAbsHttpResponse(int code, Response response, final String errMsg) {
        try {
            if (code == 200) {
                // The body can be read only once, so the string is kept and reused for logging and
                // parsing.
                String rspBody = response.body().string();
                LogUtils.w("XX", "Response==" + rspBody);
                final BaseResponse baseResponse = BaseResponse.fill(rspBody);
                if (baseResponse != null) {//数据正常
                    if (beforeHttpCallback != null){
                        // Runs on the calling thread before the result is posted; if it throws,
                        // the catch block reports a failure instead.
                        beforeHttpCallback.doWorkInThread(baseResponse);
                    }
                    onPostHttpResponse(true, baseResponse, baseResponse.getMsg());
                } else {//数据异常
                    onPostHttpResponse(false,
                            baseResponse,
                            baseResponse != null && !StringUtils.isEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : "数据异常");
                }
            } else { //请求异常
                onPostHttpResponse(false, new BaseResponse(false), "请求异常");
            }
        } catch (Exception e) {
            LogUtils.e("XX", "onAbsHttpResponse", e);
            // Read or parse errors also reach the subclass as failures, each with a fresh
            // BaseResponse(false).
            onPostHttpResponse(false, new BaseResponse(false), "请求异常");
        }

    }

    public void onPostHttpResponse(final boolean isSuccess, final BaseResponse rsp, final String errorMsg) {
        // onHttpResponse therefore runs on the handler's thread, not on the thread that called
        // this method.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onHttpResponse(isSuccess, rsp, errorMsg);
            }
        });
    }


    public abstract void onHttpResponse(boolean isSuccess, BaseResponse rsp, String errorMsg);
}

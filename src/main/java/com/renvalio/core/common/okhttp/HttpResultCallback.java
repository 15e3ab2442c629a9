/*
 * Reads a response body as a string on the calling thread and posts the result to onHttpResponse
 * through mMainHandler. Only code 200 with a non-null response counts as success; otherwise the
 * result is the text error! along with the given reason.
 */
package com.renvalio.core.common.okhttp;

import okhttp3.Response;

/**
 * okhttp 请求string回调
 */
public abstract class HttpResultCallback extends AbsResultCallback {
	@Override
	public void onAbsHttpResponse(int responeCode, Response response,
			String failReason) {
		try {
			if (responeCode == 200 && response != null) {
				onPostHttpResponse(200, response.body().string(), "");
			} else {
				onPostHttpResponse(responeCode, "error!", failReason);
			}

		} catch (Exception e) {
			// A failure while reading the body is reported as -101.
			onPostHttpResponse(-101, "error!", "请求异常");
		}
	}

	private void onPostHttpResponse(final int responeCode,
			final String result, final String failReason) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				onHttpResponse(responeCode == 200, result, failReason);
			}
		});
	}

	/***
	 * 得到请求后的响应数据，通过解析响应数据，得到具体内容
	 *
	 * @param isSuccess
	 *            是否成功
	 * @param result
	 *            返回的响应数据
	 * @param failReason
	 *            返回错误原因
	 */
	public abstract void onHttpResponse(boolean isSuccess, String result,
			String failReason);
}

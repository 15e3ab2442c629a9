/*
 * Declares one hook that receives a parsed BaseResponse for extra work.
 */
package com.renvalio.core.common.okhttp;

/**
 * 请求成功后，在android主线程刷新UI之前，是否需要子线程处理数据的回调
 */
public interface DoBeforeHttpCallback {
	public void doWorkInThread(BaseResponse baseResponse);
}

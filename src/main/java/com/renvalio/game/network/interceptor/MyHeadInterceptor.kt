/*
 * Rebuilds each request that passes through this OkHttp interceptor, adding headers for the app
 * version name and code, a fixed app code and device id, a millisecond timestamp, and the token
 * saved in the default MMKV store.
 */
package com.renvalio.game.network.interceptor

import com.tencent.mmkv.MMKV
import com.renvalio.core.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyHeadInterceptor:Interceptor {

    // Adds the common request headers and the stored token
    override fun intercept(chain: Interceptor.Chain): Response {
        val timestamp = System.currentTimeMillis().toString()
        // 请求
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        // 设置消息头
        builder.addHeader("appVersion", AppUtils.getAppVersionName().toString()).build()
        builder.addHeader("appCode", "xtw").build()
        builder.addHeader("deviceId", "33").build()
        builder.addHeader("versionCode",  AppUtils.getAppVersionCode().toString()).build()
        builder.addHeader("timestamp", timestamp).build()
        builder.addHeader("token", MMKV.defaultMMKV().decodeString("token", "")).build()
        return chain.proceed(builder.build())
    }

}

/*
 * Rebuilds each request URL to append fixed app version, app code and device id values and a
 * millisecond timestamp as query parameters, keeping the original method and body.
 */
package com.renvalio.game.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ParameterInterceptor:Interceptor {

    // Appends the common query parameters to the request URL
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val httpUrl = originalRequest.url

        val timestamp = System.currentTimeMillis().toString()
        // addQueryParameter appends, so a URL already holding ?timestamp=1 ends up with two
        // timestamp parameters instead of one replaced value.
        val url = httpUrl.newBuilder()
            .addQueryParameter("appVersion", "11")
            .addQueryParameter("appCode", "22")
            .addQueryParameter("deviceId", "33")
            .addQueryParameter("timestamp", timestamp)
            .build()

        return chain.proceed(originalRequest.newBuilder()
            .url(url)
            .method(originalRequest.method, originalRequest.body)
            .build())
    }

}

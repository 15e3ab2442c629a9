/*
 * OkHttp interceptor that rewrites requests while the device is offline, so they are answered only
 * from the HTTP cache and accept responses up to 7 days stale. Online requests pass through
 * unchanged.
 */
package com.renvalio.game.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.renvalio.game.GoonyApp
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 无网络时只读缓存，缓存最多用 7 天
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!isNetworkAvailable()) {
            // With only-if-cached, OkHttp answers from the cache or, when nothing usable is
            // stored, returns a 504 instead of using the network.
            request = request.newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(7, TimeUnit.DAYS)
                        .build()
                )
                .build()
        }
        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        val manager = GoonyApp.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, as does one that is not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}

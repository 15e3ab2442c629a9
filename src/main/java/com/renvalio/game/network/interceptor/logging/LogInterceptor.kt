/*
 * Logs each request before it is sent and its response afterwards, timing the call with
 * System.nanoTime.
 */
package com.renvalio.game.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 打印请求与响应：方法、地址、请求体、状态码、耗时和响应体
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The body is copied into a throwaway Buffer to read it as UTF-8; a request without a body
        // logs an empty string.
        val requestBody = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.readUtf8()
        } ?: ""
        Log.d(TAG, "--> ${request.method} ${request.url} $requestBody")

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.e(TAG, "<-- HTTP FAILED ${request.url}: $e")
            // Rethrown after logging, so the failure still reaches the caller unchanged.
            throw e
        }
        // Example: 250,000,000 ns elapsed gives 250 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(
            TAG,
            "<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(MAX_BODY).string()}"
        )
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY = 1024 * 1024L
    }
}

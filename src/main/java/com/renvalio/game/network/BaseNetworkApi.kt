/*
 * Builds Retrofit service proxies on top of a single OkHttpClient. The client is created on the
 * first getApi call through the subclass hook setHttpClientBuilder and then reused. Each getApi
 * call builds a new Retrofit for its baseUrl, lets setRetrofitBuilder extend it, and creates the
 * service.
 */
package com.renvalio.game.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建器基类，子类配置 OkHttp 和 Retrofit
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    // One client for every base URL, built on first use
    private val okHttpClient: OkHttpClient by lazy {
        // Building inside lazy keeps the abstract hook out of construction, so a subclass's own
        // fields are initialized before the hook runs.
        setHttpClientBuilder(OkHttpClient.Builder()).build()
    }
}

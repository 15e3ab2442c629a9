/*
 * Builds the app's Retrofit clients. The two lazily created top-level services share one lazily
 * created NetworkApi and differ only in base URL. NetworkApi overrides two builder hooks of
 * BaseNetworkApi, adding a disk cache, header, cache and logging interceptors and timeouts to
 * OkHttp, plus a Gson converter to Retrofit.
 */
package com.renvalio.game.network.api

import com.google.gson.GsonBuilder
import com.renvalio.core.util.ServerSetting
import com.renvalio.game.GoonyApp
import com.renvalio.game.network.BaseNetworkApi
import com.renvalio.game.network.interceptor.CacheInterceptor
import com.renvalio.game.network.interceptor.MyHeadInterceptor
import com.renvalio.game.network.interceptor.logging.LogInterceptor
import com.renvalio.game.utils.ext.logi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED lazy builds the service once on first access from any thread; later accesses reuse
 * it.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerSetting.resolve(ApiService.SERVER_URL))
}

val apiService1: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerSetting.resolve(ApiService.SERVER_URL_1))
}

class NetworkApi : BaseNetworkApi() {



    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            logi("setHttpClientBuilder", "tester")
            //设置缓存文件目录
            val file: File = File(GoonyApp.getInstance().applicationContext.cacheDir, "cxk_cache")
            // The cache lives in cacheDir/cxk_cache and is capped at 10 * 1024 * 1024 = 10 MiB.
            cache(Cache(file, 10 * 1024 * 1024L))

            //添加请求头拦截器
            addInterceptor(MyHeadInterceptor())
            // OkHttp runs application interceptors in the order added: MyHeadInterceptor first,
            // then CacheInterceptor, then LogInterceptor.
            addInterceptor(CacheInterceptor())
            addInterceptor(LogInterceptor())
            // A connection may take 15 seconds, but each read or write operation gets only 5.
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder

    }


    companion object {
        /**
         * One shared NetworkApi, created on first use and backing both apiService and apiService1.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

    }
}

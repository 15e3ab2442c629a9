package com.renvalio.game.network.api

import com.renvalio.core.util.ServerSetting
import kotlin.LazyThreadSafetyMode

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerSetting.resolve(ApiService.SERVER_URL))
}

val apiService1: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ServerSetting.resolve(ApiService.SERVER_URL_1))
}

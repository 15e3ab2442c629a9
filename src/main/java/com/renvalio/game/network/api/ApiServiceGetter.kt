package com.renvalio.game.network.api

/**
 * 主服务器的 ApiService，与 apiService 同一个实例
 */
fun getApiService(): ApiService = apiService

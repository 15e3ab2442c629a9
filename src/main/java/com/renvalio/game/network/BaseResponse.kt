/*
 * Adapts a server envelope to the four accessors that the request helpers in NetworkExt read.
 */
package com.renvalio.game.network

/**
 * 服务器返回数据的基类，子类说明何为成功以及取出码、数据和消息
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}

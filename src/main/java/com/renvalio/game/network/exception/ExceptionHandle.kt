/*
 * Classifies any thrown exception into one AppException tagged with an Error entry, passing the
 * original exception along.
 */
package com.renvalio.game.network.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 把请求中抛出的异常转成 AppException
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // Order matters. SocketTimeoutException and SSLException are both IOException subclasses,
        // so they must be tested before the IOException branch or they would report NETWORK_ERROR.
        // A null input falls through to UNKNOWN.
        return when (e) {
            is AppException -> e
            is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            is HttpException, is IOException -> AppException(Error.NETWORK_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}

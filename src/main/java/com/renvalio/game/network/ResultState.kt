/*
 * Wraps a request's outcome as Loading, Success or Error and publishes it into a MutableLiveData.
 * The paresResult overloads turn a BaseResponse or a bare value into Success or Error, while
 * paresException maps any Throwable through ExceptionHandle into Error.
 */
package com.renvalio.game.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.network.exception.ExceptionHandle

/**
 * 请求状态：加载中、成功、失败
 */
sealed class ResultState<out T> {

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Loading and Error extend ResultState<Nothing>, so covariance lets them stand for a
     * ResultState of any T.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // isSucces picks the branch; on failure no data is read, and the server's code and message
    // become the AppException.
    value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
    }
}
fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)

}

/**
 * Assigning value calls setValue, which LiveData requires on the main thread.
 */
fun <T : Any> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    Log.e("aaa", e.message ?: "")
    value = ResultState.onAppError(ExceptionHandle.handleException(e))

}

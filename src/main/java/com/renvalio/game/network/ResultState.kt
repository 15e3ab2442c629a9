package com.renvalio.game.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.network.exception.ExceptionHandle

fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
    }
}
fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)

}

fun <T : Any> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    Log.e("aaa", e.message ?: "")
    value = ResultState.onAppError(ExceptionHandle.handleException(e))

}

/*
 * Coroutine helpers that run a suspending request in the ViewModel's scope. The result goes either
 * to callbacks or into a LiveData of ResultState. Thrown failures are turned into AppException by
 * ExceptionHandle, while coroutine cancellation is rethrown rather than reported as an error. The
 * last overload only forwards to the first with the view model as an argument.
 */
package com.renvalio.game.utils.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvalio.game.base.BaseViewModel
import com.renvalio.game.network.BaseResponse
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.exception.AppException
import com.renvalio.game.network.exception.ExceptionHandle
import com.renvalio.game.network.paresException
import com.renvalio.game.network.paresResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 请求并直接回调结果：code 为成功时回调 successResult，否则（或请求出错时）回调 errorResult
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    successResult: (T) -> Unit,
    errorResult: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    dialogMsg: String = "请求网络中..."
) {
    viewModelScope.launch {
        if (isShowDialog) commonUILiveData.showDialog.value = dialogMsg
        val result = runCatching { block() }
        // Runs after runCatching whatever the outcome, so the dialog is dismissed before either
        // callback fires.
        if (isShowDialog) commonUILiveData.dismissDialog.value = true
        result.onSuccess {
            if (it.isSucces()) {
                successResult(it.getResponseData())
            } else {
                // A response that arrived but is not successful becomes an AppException built from
                // the server's own code and message.
                errorResult(AppException(it.getResponseCode(), it.getResponseMsg()))
            }
        }.onFailure {
            // runCatching also catches CancellationException; rethrowing it lets the coroutine end
            // as cancelled instead of calling errorResult.
            if (it is CancellationException) throw it
            loge(it.toString())
            errorResult(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 请求并把结果写入 liveData，由页面的 parseState 处理
 */
fun <T : Any> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    dialogMsg: String = "请求网络中..."
) {
    viewModelScope.launch {
        // Without isShowDialog no Loading state is posted; the LiveData receives only the final
        // result from paresResult or paresException.
        if (isShowDialog) liveData.value = ResultState.onAppLoading(dialogMsg)
        runCatching { block() }.onSuccess {
            liveData.paresResult(it)
        }.onFailure {
            if (it is CancellationException) throw it
            liveData.paresException(it)
        }
    }
}

/**
 * 同第一种，view model 作为参数传入
 */
@JvmName("requestOf")
fun <T> request(
    vm: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    msg: String = "请求网络中..."
) {
    // Named requestOf on the JVM, because its compiled parameter list matches that of the
    // extension above.
    vm.request(block, success, error, isShowDialog, msg)
}

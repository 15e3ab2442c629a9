/*
 * Unpacks a ResultState for a page. Loading shows the page's loading dialog with the state's
 * message; Success closes it and passes the data on; Error closes it and passes the AppException
 * to onError. The two functions hold the same code for the two base page types.
 */
package com.renvalio.game.utils.ext

import com.renvalio.game.base.BaseActivity
import com.renvalio.game.base.BaseFragment
import com.renvalio.game.network.ResultState
import com.renvalio.game.network.exception.AppException

/**
 * 处理 ResultState：加载中显示弹窗，成功或失败时关闭弹窗并回调
 */
fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            // Without an onError, the error is dropped once the dialog closes.
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            // As in the Activity version, a null onError drops the error.
            onError?.invoke(resultState.error)
        }
    }
}

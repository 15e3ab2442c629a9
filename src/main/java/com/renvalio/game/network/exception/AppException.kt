/*
 * Holds an error code, a display message and a log text, set either from raw values or from an
 * Error's key and value.
 */
package com.renvalio.game.network.exception

class AppException : Exception {

    var errorMsg: String = ""
    var errCode: Int = 0
    var errorLog: String? = null


    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only an explicit null falls back to errorMsg; the default empty string is kept as is.
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }

}

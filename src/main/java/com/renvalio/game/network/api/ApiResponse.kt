/*
 * Concrete BaseResponse holding the server's code, msg and data, where only code 0 counts as
 * success, so paresResult turns every other code into an error.
 */
package com.renvalio.game.network.api

import com.renvalio.game.network.BaseResponse

data class ApiResponse<T>(var code: Int, var msg: String, var data: T) :
    BaseResponse<T>() {
    override fun isSucces(): Boolean {
        return code == 0
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}

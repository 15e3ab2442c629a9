/*
 * Thin wrappers over android.util.Log whose tag defaults to "goony".
 */
package com.renvalio.game.utils.ext

import android.util.Log

private const val TAG = "goony"

fun String.logd(tag: String = TAG) {
    Log.d(tag, this)
}

fun loge(msg: String, tag: String = TAG) {
    Log.e(tag, msg)
}

fun logi(msg: String, tag: String = TAG) {
    Log.i(tag, msg)
}

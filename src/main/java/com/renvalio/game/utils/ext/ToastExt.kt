/*
 * Short and long toasts from text or a string resource, each shown through the application
 * instance's context.
 */
package com.renvalio.game.utils.ext

import android.widget.Toast
import androidx.annotation.StringRes
import com.renvalio.game.GoonyApp

// 用应用的 context，view model 里也能调用

fun toastShort(msg: String) {
    Toast.makeText(GoonyApp.getInstance(), msg, Toast.LENGTH_SHORT).show()
}

fun toastShort(@StringRes resId: Int) {
    Toast.makeText(GoonyApp.getInstance(), resId, Toast.LENGTH_SHORT).show()
}

fun toastLong(msg: String) {
    Toast.makeText(GoonyApp.getInstance(), msg, Toast.LENGTH_LONG).show()
}

fun toastLong(@StringRes resId: Int) {
    Toast.makeText(GoonyApp.getInstance(), resId, Toast.LENGTH_LONG).show()
}

/**
 * On the JVM, String.toastShort() would compile to the same signature as toastShort(String), and
 * Int.toastShort() to that of toastShort(Int), so each extension gets its own JvmName.
 */
@JvmName("toastShortText")
fun String.toastShort() = toastShort(this)

@JvmName("toastLongText")
fun String.toastLong() = toastLong(this)

@JvmName("toastShortRes")
fun @receiver:StringRes Int.toastShort() = toastShort(this)

/*
 * Two Intent helpers. The get operator returns default when there are no extras, the key is
 * missing or its value is null; its cast is unchecked, so a wrong T fails only where the value is
 * used. putExtras stores each pair according to the value's runtime type and returns the intent
 * for chaining.
 */
package com.renvalio.game.utils

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * 读取 extra：intent["key", default]，没有该 key 时返回 default
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
operator fun <T> Intent.get(key: String, default: T? = null): T? =
    extras?.get(key) as T? ?: default

/**
 * 批量放入 extra：intent.putExtras("key" to value, ...)
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // Branches are tested top to bottom. A String is matched before Serializable, and a type that
    // is both Parcelable and Serializable goes in as Parcelable. A null value is stored as a null
    // String extra. Any other type, such as Float, throws IllegalArgumentException.
    params.forEach { (key, value) ->
        when (value) {
            null -> putExtra(key, null as String?)
            is String -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass.name}")
        }
    }
    return this
}

/*
 * Turns a millisecond timestamp held in a string into date text, using the device's default locale
 * and time zone.
 */
package com.renvalio.game.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间戳（毫秒，字符串形式）转日期文字；不是时间戳的文字原样返回
 */
object DateUtils {

    // 例：2020-11-03
    fun formatDate(time: String): String = format(time, "yyyy-MM-dd")

    // 例：2020-11-03 18:04:10
    fun formatDateDetail(time: String): String = format(time, "yyyy-MM-dd HH:mm:ss")

    private fun format(time: String, pattern: String): String {
        // Text that is not a whole number, such as "abc", fails toLongOrNull and is returned
        // unchanged.
        val millis = time.toLongOrNull() ?: return time
        // A new formatter is made per call, because SimpleDateFormat instances are not safe to
        // share across threads.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}

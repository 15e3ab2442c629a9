package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 我的消息
 */
@Parcelize
data class MessageBean(
    var title: String = "",
    var content: String = "",
    var time: Long = 0//时间戳，毫秒
) : Parcelable

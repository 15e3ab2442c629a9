package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 意见反馈：imgs 为逗号分隔的七牛 key
 */
@Parcelize
data class FeedbackRequestBean(
    var content: String = "",
    var imgs: String = "",
    var phone: String = ""
) : Parcelable

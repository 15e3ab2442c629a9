package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 修改头像，headImg 为七牛上传后的 key
 */
@Parcelize
data class ChageUserHeadRequestBean(
    var headImg: String = ""
) : Parcelable

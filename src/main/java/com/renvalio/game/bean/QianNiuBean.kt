package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 七牛上传凭证，domain 为图片地址前缀
 */
@Parcelize
data class QianNiuBean(
    var token: String = "",
    var domain: String = ""
) : Parcelable

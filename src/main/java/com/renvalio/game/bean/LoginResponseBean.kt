package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 登录返回的 token
 */
@Parcelize
data class LoginResponseBean(
    var token: String = ""
) : Parcelable

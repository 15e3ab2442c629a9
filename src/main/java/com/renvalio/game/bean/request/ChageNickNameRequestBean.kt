package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 修改昵称
 */
@Parcelize
data class ChageNickNameRequestBean(
    var nickname: String = ""
) : Parcelable

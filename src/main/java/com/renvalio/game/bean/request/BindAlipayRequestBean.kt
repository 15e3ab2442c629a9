package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 绑定支付宝：账号和姓名
 */
@Parcelize
data class BindAlipayRequestBean(
    var account: String? = "",
    var name: String? = ""
) : Parcelable

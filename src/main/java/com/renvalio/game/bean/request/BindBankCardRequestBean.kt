package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 绑定银行卡：姓名、卡号、银行 ID 和验证码
 */
@Parcelize
data class BindBankCardRequestBean(
    var name: String = "",
    var bankNo: String = "",
    var bankId: String = "",
    var authCode: String = ""
) : Parcelable

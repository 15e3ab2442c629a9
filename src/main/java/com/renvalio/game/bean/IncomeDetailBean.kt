package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 收益明细的一条记录
 */
@Parcelize
data class IncomeDetailBean(
    var title: String = "",//收益名称
    var amount: String = "",//金额
    var createTime: String = ""//时间
) : Parcelable

package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 任务进展的一天
 */
@Parcelize
data class TaskProgressBean(
    var rptDate: String = "",//日期
    var count: String = "",//数量
    var amount: String = ""//金额
) : Parcelable

package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 我的任务分页请求，state 1 为进行中，2 为已结束
 */
@Parcelize
data class MyTaskRequestBean(
    var pageNumber: Int = 1,
    var pageSize: Int = 10,
    var state: Int = 0
) : Parcelable

package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 任务大厅分页请求，typeId 为任务分类
 */
@Parcelize
data class TaskRequestBean(
    var pageNumber: Int = 1,
    var pageSize: Int = 10,
    var typeId: Int = 0
) : Parcelable

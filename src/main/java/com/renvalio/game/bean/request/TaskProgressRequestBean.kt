/*
 * Parcelable holder of task id, date range and paging fields, all mutable strings defaulting
 * empty.
 */
package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaskProgressRequestBean(
    var endDate: String = "",
    var pageNumber: String = "",
    var pageSize: String = "",
    var startDate: String = "",
    var taskId: String = ""
) : Parcelable

/*
 * Parcelable holder of a task id and a date range, all strings defaulting empty.
 */
package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaskDetailRequestBean(
    var taskId: String = "",
    var endDate: String = "",
    var startDate: String = ""
) : Parcelable

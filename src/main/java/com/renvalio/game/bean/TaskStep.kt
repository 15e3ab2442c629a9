/*
 * Holds one task step's text and image and parcels them by hand: writeToParcel writes content then
 * explainImg, and CREATOR reads two strings back in that order, throwing if either is null.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 任务步骤：说明文字和说明图片
 */
data class TaskStep(
    var content: String = "",
    var explainImg: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(explainImg)
    }

    companion object CREATOR : Parcelable.Creator<TaskStep> {
        override fun createFromParcel(parcel: Parcel) =
            TaskStep(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<TaskStep?> = arrayOfNulls(size)
    }
}

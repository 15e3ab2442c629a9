/*
 * Carries an icon string, an id and a name, and lets Android pass them between components by
 * writing and reading those three values through a Parcel in one fixed order.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskTypeBean(
    var icon: String = "",
    var id: Int = 0,
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Parcel values are read back by position, so icon, id, name must stay in the same order as
     * the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(icon)
            writeInt(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskTypeBean> {
        /**
         * The !! holds because both strings were written from non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            TaskTypeBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<TaskTypeBean?> = arrayOfNulls(size)
    }
}

/*
 * Groups NewsBeans under a name and an Int type and parcels them as name, type, count, then each
 * item through NewsBean's own writer.
 */
package com.renvalio.game.old.bean

import android.os.Parcel
import android.os.Parcelable

data class NewsGroup(
    var name: String?,
    var type: Int,
    var data: List<NewsBean>
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsGroup> {
        override fun createFromParcel(parcel: Parcel): NewsGroup {
            val name = parcel.readString()
            val type = parcel.readInt()
            val size = parcel.readInt()
            val data = ArrayList<NewsBean>(size)
            // Reads exactly size items, each consuming its own fields from the parcel, so the
            // count must come right before the items as written above.
            for (i in size downTo 1) {
                data.add(NewsBean.createFromParcel(parcel))
            }
            return NewsGroup(name, type, data)
        }

        override fun newArray(size: Int): Array<NewsGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsGroup> by Creator()
}

/*
 * Holds one news or game entry and flattens it into a Parcel field by field; the nested Creator
 * reads the fields back in exactly the write order, and the companion CREATOR delegates to it so
 * Android and NewsGroup can rebuild items.
 */
package com.renvalio.game.old.bean

import android.os.Parcel
import android.os.Parcelable

data class NewsBean(
    var id: String?,
    var name: String = "",
    var url: String = "",
    var icon: String = "",
    var image: String = "",
    var plays: String = "",
    var score: String = "",
    var brief: String = "",
    var content: String = "",
    var property: String = "",
    var imageScreens: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(plays)
        parcel.writeString(score)
        parcel.writeString(brief)
        parcel.writeString(content)
        parcel.writeString(property)
        // Written last, so createStringArrayList must be the last read; a null list round-trips as
        // null.
        parcel.writeStringList(imageScreens)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsBean> {
        override fun createFromParcel(parcel: Parcel): NewsBean {
            return NewsBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<NewsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsBean> by Creator()
}

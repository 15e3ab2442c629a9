/*
 * Carries a news item's image, url and start and end date strings across a Parcel, for example
 * inside an Intent. Creator reads the four strings back in the order writeToParcel wrote them, so
 * both must change together.
 */
package com.renvalio.game.old.bean

import android.os.Parcel
import android.os.Parcelable

data class NewsSimpleBean(
    var image:String="",
    var url: String = "",
    var startDate:String="",
    var endDate:String=""): Parcelable

{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    class Creator : Parcelable.Creator<NewsSimpleBean> {
        override fun createFromParcel(parcel: Parcel): NewsSimpleBean {
            // Each readString is asserted non-null, which holds because the fields are non-null
            // Strings.
            return NewsSimpleBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewsSimpleBean?> {
            return arrayOfNulls(size)
        }
    }

    // The companion is named CREATOR so Android's Parcelable lookup finds it, and it delegates to
    // Creator.
    companion object CREATOR:Parcelable.Creator<NewsSimpleBean> by Creator()
}

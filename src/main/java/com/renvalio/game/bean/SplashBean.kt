/*
 * Holds one splash entry's text, image, link and numeric fields and flattens them into an Android
 * Parcel. The CREATOR rebuilds the bean by reading values back in the same order that
 * writeToParcel writes them.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class SplashBean(
    var brief: String = "",
    var category: String = "",
    var id: Int = 0,
    var img: String = "",
    var status: Int = 0,
    var title: String = "",
    var url: String = "",
    var urlType: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SplashBean> {

        override fun createFromParcel(parcel: Parcel): SplashBean {
            // Arguments are positional, so each read must match the type and position of the
            // corresponding write below. Swapping two string writes would silently swap those
            // fields.
            return SplashBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SplashBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is brief, category, id, img, status, title, url, urlType: six strings and two
     * ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brief)
        parcel.writeString(category)
        parcel.writeInt(id)
        parcel.writeString(img)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(urlType)
    }
}

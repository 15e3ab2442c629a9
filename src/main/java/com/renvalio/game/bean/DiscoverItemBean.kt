/*
 * Holds one discover entry as seven strings and copies them into a Parcel and back. The creator
 * reads the strings in the same order writeToParcel writes them, so reordering or adding a field
 * means changing both places together.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class DiscoverItemBean(var cname:String ="", var endTime:String="", var icon:String="", var key:String="",
                            var startTime:String="", var url:String="",var brief:String="")
    :Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)=with(parcel) {
       writeString(cname)
        writeString(endTime)
        writeString(icon)
        writeString(key)
        writeString(startTime)
        writeString(url)
        writeString(brief)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DiscoverItemBean> = object : Parcelable.Creator<DiscoverItemBean> {
            // Arguments are read by position, so the first readString fills cname, the second
            // endTime, and so on through brief, matching the write order.
            override fun createFromParcel(source: Parcel): DiscoverItemBean =
                    DiscoverItemBean(source.readString(),source.readString(),source.readString(),
                            source.readString(),source.readString(),source.readString(),source.readString())

            override fun newArray(size: Int): Array<DiscoverItemBean?> = arrayOfNulls(size)
        }
    }

}

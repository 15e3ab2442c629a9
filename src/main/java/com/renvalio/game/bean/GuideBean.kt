/*
 * Describes one guide option with icons, id, name and a selection flag, and moves it through a
 * Parcel with the creator reading fields in write order.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideBean(var icon:String = "",var id:String ="",var name:String ="",var selectIcon:String="",var selected:Boolean =false) : Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) =with(parcel){
        writeString(icon)
        writeString(id)
        writeString(name)
        writeString(selectIcon)
        // The flag is stored as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GuideBean> = object : Parcelable.Creator<GuideBean> {
            override fun createFromParcel(source: Parcel): GuideBean = with(source) {
                GuideBean(readString(),readString(),readString(),readString(),readInt()!=0)
            }

            override fun newArray(size: Int): Array<GuideBean?> = arrayOfNulls(size)
        }
    }

}

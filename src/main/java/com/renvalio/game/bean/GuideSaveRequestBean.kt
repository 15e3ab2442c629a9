/*
 * Wraps a single ids string for a guide save request and makes it parcelable.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideSaveRequestBean(
        val ids :String=""
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds just this one string, so createFromParcel reads exactly one readString
        // back into ids.
        parcel.writeString(ids)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideSaveRequestBean> = object : Parcelable.Creator<GuideSaveRequestBean> {
            override fun createFromParcel(source: Parcel): GuideSaveRequestBean = with(source) {
                GuideSaveRequestBean(
                        readString()
                )
            }

            override fun newArray(size: Int): Array<GuideSaveRequestBean?> = arrayOfNulls(size)
        }
    }
}

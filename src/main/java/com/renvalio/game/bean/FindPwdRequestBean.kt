/*
 * Bundles an auth code, phone number and password so they can be passed through a Parcel.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class FindPwdRequestBean(var authCode:String = "", var phone:String ="", var pwd:String ="") :Parcelable {
    override fun describeContents(): Int =0

    /**
     * The write order here, auth code then phone then password, is the order createFromParcel
     * reads them back; changing one side alone would mix up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =with(parcel){
        writeString(authCode)
        writeString(phone)
        writeString(pwd)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FindPwdRequestBean> = object : Parcelable.Creator<FindPwdRequestBean> {
            override fun createFromParcel(source: Parcel): FindPwdRequestBean =
                    FindPwdRequestBean(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<FindPwdRequestBean?> = arrayOfNulls(size)
        }
    }

}

/*
 * Carries the init response's banner list across a Parcel, written as a count followed by each
 * banner in order and read back the same way.
 */
package com.renvalio.game.old.bean

import android.os.Parcel
import android.os.Parcelable

data class InitResponse(
    var banners: List<NewsSimpleBean>
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator :Parcelable.Creator<InitResponse>{
        override fun createFromParcel(parcel: Parcel):InitResponse {
            val size = parcel.readInt()
            val banners = ArrayList<NewsSimpleBean>(size)
            // Runs size times whatever i is; for example, size 3 reads three banners in written
            // order, and size 0 yields an empty list.
            for (i in size downTo 1){
                banners.add(NewsSimpleBean.createFromParcel(parcel))
            }
            return InitResponse(banners)
        }

        override fun newArray(size: Int): Array<InitResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR:Parcelable.Creator<InitResponse> by Creator()
}

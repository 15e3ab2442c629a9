/*
 * Carries a typed, named list of DiscoverItemBean entries and flattens it into a Parcel and back.
 * The parcel layout is a presence flag, then the item count and each item, then type and name, and
 * createFromParcel must read in exactly that order.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class DiscoverBean(var data:List<DiscoverItemBean>?, var type:String ="", var name:String ="")
    :Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int)=with(parcel) {
        // The leading 1 or 0 lets a null list come back as null rather than empty; two items, for
        // example, write 1, 2, then each item's fields.
        data?.run { 
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        }?:writeInt(0)

        writeString(type)
        writeString(name)
        
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DiscoverBean> = object : Parcelable.Creator<DiscoverBean> {
            override fun createFromParcel(source: Parcel): DiscoverBean = with(source){
                DiscoverBean(if (readInt() != 0) {
                    readInt().let { count ->
                        ArrayList<DiscoverItemBean>(count).apply {
                            for (index in 0 until count){
                                add(DiscoverItemBean.CREATOR.createFromParcel(this@with))
                            }
                        }
                    }
                }else null,readString(),readString())
                
            }

            override fun newArray(size: Int): Array<DiscoverBean?> = arrayOfNulls(size)
        }
    }

}

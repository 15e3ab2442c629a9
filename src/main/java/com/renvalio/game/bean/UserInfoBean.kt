/*
 * Holds a user's profile, grade, balance and payout account details and carries them across
 * Android Parcel boundaries. writeToParcel writes the fields in constructor order, and Creator
 * reads them back in that same order into the positional constructor, so adding, removing or
 * reordering a field means changing both in step. The nullable Int and Boolean fields get an int
 * presence marker before their value. CREATOR is published as a static field for Parcel to find.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
    var amount: String = "",
    var currentGradeLevel: String = "",
    var gradeName: String = "",
    var headImg: String = "",
    var id: Long =0,
    var needScore: String = "",
    var nextGradeLevel: String = "",
    var nickname: String = "",
    var orgName: String? = null,
    var phone: String = "",
    var score: String = "",
    var sign: Boolean = false,
    var todayAmount: String = "",
    var scoreProgress: Int? =0,
    var gradeIcon: String = "",
    var zfbAccount: String = "",
    var zfbName: String = "",
    var bankAccount: String = "",
    var bankName: String = "",
    var bankNo: String = "",
    var guideFlag: Boolean? = null,
    //标记是否需要从网络更新
    var upDataFromNet : Boolean = false,
    var totalAmount : String = "",
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(amount)
            writeString(currentGradeLevel)
            writeString(gradeName)
            writeString(headImg)
            writeLong(id)
            writeString(needScore)
            writeString(nextGradeLevel)
            writeString(nickname)
            writeString(orgName)
            writeString(phone)
            writeString(score)
            writeInt(if (sign) 1 else 0)
            writeString(todayAmount)
            // The marker lets null survive the trip: 40 is written as 1 then 40, while null is
            // written as a single 0.
            if (scoreProgress != null) {
                writeInt(1)
                writeInt(scoreProgress!!)
            } else {
                writeInt(0)
            }
            writeString(gradeIcon)
            writeString(zfbAccount)
            writeString(zfbName)
            writeString(bankAccount)
            writeString(bankName)
            writeString(bankNo)
            // Three states fit in one or two ints: true writes 1 then 1, false writes 1 then 0,
            // and null writes only 0.
            if (guideFlag != null) {
                writeInt(1)
                writeInt(if (guideFlag == true) 1 else 0)
            } else {
                writeInt(0)
            }
            writeInt(if (upDataFromNet) 1 else 0)
            writeString(totalAmount)
        }
    }


    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            with(parcel) {
                // The !! reads rely on writeToParcel having written non-null strings for those
                // fields; orgName alone is read as nullable.
                return UserInfoBean(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readString()!!,
                    if (readInt() != 0) readInt() else null,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() != 0) readInt() != 0 else null,
                    readInt() != 0,
                    readString()!!,
                )
            }
        }

        /**
         * Parcel calls this when reading arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }


    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}

/*
 * Parcelable bank record with acronym, id and name.
 */
package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankInfoBean(
    var acronym: String="",// 银行简称
    var id: String="",// 银行ID
    var name: String=""// 银行全称
) :Parcelable {
    /**
     * String conversion yields only name, which is empty when unset.
     */
    override fun toString(): String {
        return name
    }
}

/*
 * Parcelable holder for one amount, kept as a string, empty by default.
 */
package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WithdrawRequestBean(
    var amount: String = ""
) : Parcelable

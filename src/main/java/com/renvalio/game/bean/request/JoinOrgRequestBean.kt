/*
 * Parcelable holder for one mutable string code, empty unless set.
 */
package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JoinOrgRequestBean(
    var code: String = ""
) : Parcelable

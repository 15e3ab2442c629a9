/*
 * Parcelable request body for sending a code: phone plus a type string.
 */
package com.renvalio.game.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetAuthCodeRequestBean(
    var phone: String = "",
    var type: String = ""
) : Parcelable

/*
 * Parcelable holder for a user's name, icon, id and token, each defaulting to empty.
 */
package com.renvalio.game.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfo(
    var username: String = "",
    var icon: String = "",
    var id: String = "",
    var token: String = ""
) : Parcelable

/*
 * Parcelable login request with phone and password, both empty by default.
 */
package com.renvalio.game.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRequestBean(var phone: String = "", var pwd: String = "") : Parcelable

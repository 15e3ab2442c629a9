/*
 * Parcelable form data for registration, with empty defaults and the user agreement unchecked
 * until set.
 */
package com.renvalio.game.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterRequestBean(
    var authCode: String = "",
    var nickname: String = "",
    var orgCode: String = "",
    var phone: String = "",
    var pwd: String = "",
    var agreeUserAgreement: Boolean = false//是否同意用户协议
) : Parcelable

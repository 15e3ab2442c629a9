package com.renvalio.game.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 发现页请求
 */
@Parcelize
data class DiscoverRequestBean(
    var cityId: String = "",
    var areaId: String = "",
    var lng: String = "",
    var lat: String = "",
    var version: String = "",
    var channel: String = ""
) : Parcelable

package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Defaults let an empty response still build an instance; both flags default to false.
 */
@Parcelize
data class AppUpdateBean(
    var downloadUrl: String = "",//String 安装文件下载地址
    var latestVersionFlag: Boolean = false,//Boolean 是否最新版本Y/N
    var forceUpdateFlag: Boolean = false,// boolean 是否强制更新Y/N
    var updateBrief: String = ""// String 更新简述
) : Parcelable

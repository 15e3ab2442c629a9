/*
 * Parcelable paging request defaulting to page 1 with 20 items per page.
 */
package com.renvalio.game.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommonPageRequestBean(
    var pageNumber: Int = 1,
    var pageSize: Int = 20
) : Parcelable

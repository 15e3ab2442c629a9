/*
 * Integer view-type ids that the discover list maps each row's type onto.
 */
package com.renvalio.game

object DiscoverItemType {
    const val TYPE_BANNER = 1
    const val TYPE_1000 =2
    const val  TYPE_3000 =3


}

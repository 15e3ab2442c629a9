/*
 * Holds one mutable tab index, with no range checked at this point.
 */
package com.renvalio.game.event

class TabChangeEvent(var tabIndex:Int)

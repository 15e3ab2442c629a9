/*
 * Reads the app's logged-in flag once, when each instance is built, and keeps it.
 */
package com.renvalio.game.event

import com.renvalio.game.GoonyApp

class UserChangeEvent {
    val isUserLogged: Boolean = GoonyApp.getInstance().isUserLogged
}

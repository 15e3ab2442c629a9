/*
 * Declares an empty class with no fields or behaviour, so only its type carries meaning.
 */
package com.renvalio.game.event

class UserInfoUpdateEvent

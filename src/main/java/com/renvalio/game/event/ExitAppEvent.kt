/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.renvalio.game.event

class ExitAppEvent

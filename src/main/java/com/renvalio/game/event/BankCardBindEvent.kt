/*
 * Holds three mutable strings (user name, bank number and name), each empty by default.
 */
package com.renvalio.game.event

class BankCardBindEvent(
    var userName: String = "",
    var bankNo: String = "",
    var name: String = ""
)

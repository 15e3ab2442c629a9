/*
 * Expression-style branching on a Boolean. yes runs its block only when the value is true and
 * wraps the result; otherwise then returns that result, or runs its own block for false. Example:
 * (n > 0).yes { "pos" } otherwise { "neg" } gives "neg" for n = 0.
 */
package com.renvalio.game.utils.ext

/**
 * 布尔值分支：condition.yes { ... } otherwise { ... }
 */
sealed class BooleanExt<out T>

/**
 * One shared object stands for every false case, since it carries no data.
 */
object Otherwise : BooleanExt<Nothing>()

class WithData<T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    if (this) WithData(block()) else Otherwise

inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    when (this) {
        is Otherwise -> block()
        is WithData -> data
    }

inline fun Boolean.isTrue(block: () -> Unit) {
    if (this) block()
}

/*
 * Regular expression patterns, kept as string constants, for checking user input.
 */
package com.renvalio.game

object Regular {
    /**
     * 手机号
     */
    const val PHONE_REGEX = "^[1]([3-9])[0-9]{9}$"

    /**
     * 真实姓名
     */
    const val NAME_REGEX = "^[\\u4E00-\\u9FA5]{2,4}$"
}

/*
 * Reporting itself as always focused lets TextView's marquee run without real focus.
 */
package com.renvalio.game.widget

import android.content.Context
import android.widget.TextView

/**
 * 跑马灯文字：总是当作有焦点，不用点击也会滚动
 */
class MarqueeText(context: Context?) : TextView(context) {

    override fun isFocused(): Boolean = true
}

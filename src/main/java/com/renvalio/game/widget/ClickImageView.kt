/*
 * An ImageView that lays a translucent black filter over its image while pressed and removes it on
 * release.
 */
package com.renvalio.game.widget

import android.content.Context
import android.graphics.Color
import android.widget.ImageView

/**
 * 按下时变暗的图片，给点击一个反馈
 */
class ClickImageView(context: Context) : ImageView(context) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // View calls setPressed as a touch starts and ends, so the filter follows the pressed
        // state.
        if (pressed) setColorFilter(Color.parseColor("#33000000")) else clearColorFilter()
    }
}

/*
 * A ViewPager whose scrollTask advances one page and reposts itself every 3000 ms once
 * startAutoScroll is called. It stops while detached from the window and resumes on reattach.
 */
package com.renvalio.game.widget.autoscrollviewpager

import android.content.Context
import androidx.viewpager.widget.ViewPager

/**
 * 自动轮播的 ViewPager：startAutoScroll 后每隔 3 秒翻到下一页，最后一页之后回到第一页
 */
class AutoScrollViewPager(context: Context) : ViewPager(context) {

    private var autoScroll = false

    private val scrollTask = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                // Example with three pages: from item 2, (2 + 1) % 3 = 0. With one page or none it
                // stays put but keeps rescheduling.
                currentItem = (currentItem + 1) % count
            }
            postDelayed(this, INTERVAL)
        }
    }

    fun startAutoScroll() {
        autoScroll = true
        // Removing first stops repeated calls from stacking several loops.
        removeCallbacks(scrollTask)
        postDelayed(scrollTask, INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScroll) {
            removeCallbacks(scrollTask)
            postDelayed(scrollTask, INTERVAL)
        }
    }

    override fun onDetachedFromWindow() {
        // autoScroll stays true, so onAttachedToWindow restarts the loop.
        removeCallbacks(scrollTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}

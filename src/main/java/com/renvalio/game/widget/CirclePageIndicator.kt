/*
 * Draws one dot per page of an attached ViewPager and highlights the selected page. setViewPager
 * moves the page listener from any previous pager to the new one and reads its current item. The
 * listener updates currentPage and redraws. onMeasure and onDraw both read the page count from the
 * pager's adapter, which is zero until a pager with an adapter is set.
 */
package com.renvalio.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的圆点指示器：每页一个圆点，当前页实心白色
 */
class CirclePageIndicator(context: Context) : View(context) {

    /**
     * The radius is 3 dp converted to pixels, and the gap between dots is one diameter.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 2 * radius
    /**
     * Unselected dots use a translucent white; the selected dot uses solid white.
     */
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#80FFFFFF") }
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setViewPager(view: ViewPager) {
        // Detaching from the old pager stops its page changes from moving this indicator.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = view
        view.addOnPageChangeListener(pageListener)
        currentPage = view.currentItem
        requestLayout()
        invalidate()
    }

    private fun pageCount() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        val width = paddingLeft + paddingRight +
                (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt() + 1
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until pageCount()) {
            // Same example: centres at paddingLeft + 6, 30 and 54, so the last dot ends at 60, the
            // measured content width.
            val cx = paddingLeft + radius + i * (2 * radius + gap)
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) currentPaint else pagePaint)
        }
    }
}

/*
 * setViewPager stores the dot count and the current page, and it registers a page callback that
 * updates the selected dot and redraws. onDraw centres count dots in a horizontal row. Positions
 * are taken modulo count, so a pager with more items than dots maps position 7 to dot 1 of 3.
 */
package com.torteren.tymoveliveproject.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots under a pager; the dot of the page shown is highlighted.
 */
class MyViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var count = 0
    private var selected = 0
    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(viewPager: ViewPager2, count: Int) {
        this.count = count
        // With a count of zero the selection stays 0 and onDraw draws nothing, which avoids a
        // modulo by zero.
        selected = if (count > 0) viewPager.currentItem % count else 0
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (this@MyViewPagerIndicator.count > 0) selected = position % this@MyViewPagerIndicator.count
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Dot centres are 4 radii apart. With a 6px radius and 3 dots on a 100px-wide view, x
        // starts at (100 - 48) / 2 = 26, and the dots sit at 26, 50 and 74.
        val step = radius * 4
        var x = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else Color.parseColor("#80FFFFFF")
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}

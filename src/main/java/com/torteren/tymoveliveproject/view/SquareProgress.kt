/*
 * Draws a part of the view's outline in proportion to curProgress over maxProgress. The border
 * path starts at the top-left, runs right, down, left and back, and PathMeasure cuts off the first
 * part of its length. Nothing is drawn when either value is zero or negative; each setter redraws.
 */
package com.torteren.tymoveliveproject.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/**
 * A progress bar drawn along the border of a square, clockwise from the top-left corner.
 */
class SquareProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var maxProgress = 100
    private var curProgress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FB4B44")
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setCurProgress(progress: Int) {
        curProgress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxProgress <= 0 || curProgress <= 0) return
        // Inset by half the stroke so the whole line lies inside the view.
        val inset = paint.strokeWidth / 2
        val border = Path().apply {
            moveTo(inset, inset)
            lineTo(width - inset, inset)
            lineTo(width - inset, height - inset)
            lineTo(inset, height - inset)
            close()
        }
        val measure = PathMeasure(border, false)
        val part = Path()
        // Progress is capped at max. For example, a 100px square with a 4px stroke has an inset of
        // 2 and a perimeter of 4 × 96 = 384, so a progress of 25 of 100 draws 96px, the whole top
        // edge.
        measure.getSegment(0f, measure.length * curProgress.coerceAtMost(maxProgress) / maxProgress, part, true)
        canvas.drawPath(part, paint)
    }
}

/*
 * Draws 27 labels, A to Z and then #, in equal-height cells that fill the view, and maps the y
 * position of a touch to the cell under it. current remembers the last cell reported, so the
 * listener hears each letter once while the finger stays on it. Lifting the finger or a cancel
 * resets it, so the same letter can be reported again on the next touch.
 */
package com.torteren.tymoveliveproject.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The vertical A–Z index beside a contact list; touching a letter reports it to the listener.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#777777")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: ((String) -> Unit)? = null
    private var current = -1

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        // Each label's baseline sits three quarters of the way down its cell.
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, cell * i + cell * 0.75f, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Skips the division by zero before layout, but still takes the touch.
        if (height == 0) return true
        // For example, with height 540 and y 100: 100 / 540 * 27 = 5, which is F. A finger dragged
        // above or below the view is clamped to A or #.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            current = -1
        } else if (index != current) {
            current = index
            listener?.invoke(letters[index])
        }
        return true
    }
}

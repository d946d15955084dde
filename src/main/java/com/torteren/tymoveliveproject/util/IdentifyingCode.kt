package com.torteren.tymoveliveproject.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.SizeUtils
import java.util.Random

/**
 * The picture captcha shown before an SMS code is sent. [createBitmap] draws a new random
 * 4-character code; [code] is the code of the picture drawn last, compared exactly (the
 * characters are digits and lower-case letters, without the look-alikes 0/o and 1/l).
 */
class IdentifyingCode private constructor() {

    private val random = Random()

    /** The code of the last picture; empty before the first one is drawn. */
    var code: String = ""
        private set

    fun createBitmap(): Bitmap {
        val width = SizeUtils.dp2px(WIDTH_DP)
        val height = SizeUtils.dp2px(HEIGHT_DP)
        code = createCode()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(238, 238, 238))

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = height * 0.6f
        // Each character gets its own slot, colour, tilt and a small vertical jitter.
        val slot = width / (CODE_LENGTH + 1f)
        for ((i, c) in code.withIndex()) {
            paint.color = randomColor()
            paint.isFakeBoldText = random.nextBoolean()
            paint.textSkewX = (random.nextInt(11) - 5) / 10f
            val x = slot * (i + 0.5f) + random.nextInt((slot / 2).toInt().coerceAtLeast(1))
            val y = height * 0.7f + random.nextInt((height / 6).coerceAtLeast(1)) - height / 12f
            canvas.drawText(c.toString(), x, y, paint)
        }

        // Noise: a few lines across the code.
        paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint.textSkewX = 0f
        repeat(LINE_NUMBER) {
            paint.color = randomColor()
            canvas.drawLine(
                random.nextInt(width).toFloat(), random.nextInt(height).toFloat(),
                random.nextInt(width).toFloat(), random.nextInt(height).toFloat(), paint
            )
        }
        return bitmap
    }

    private fun createCode(): String {
        val sb = StringBuilder()
        repeat(CODE_LENGTH) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }

    private fun randomColor(): Int =
        Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160))

    companion object {
        private const val CHARS = "23456789abcdefghijkmnpqrstuvwxyz"
        private const val CODE_LENGTH = 4
        private const val LINE_NUMBER = 4
        private const val WIDTH_DP = 100f
        private const val HEIGHT_DP = 40f

        private val captcha by lazy { IdentifyingCode() }

        @JvmStatic
        fun getInstance(): IdentifyingCode = captcha
    }
}

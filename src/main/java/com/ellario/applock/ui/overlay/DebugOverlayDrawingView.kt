/*
 * Draws a light-gray debug pattern of diagonal hatching over the whole view, clipped at its
 * bounds, plus an outline of the view, all with one stroke paint.
 */
package com.ellario.applock.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color.LTGRAY
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DebugOverlayDrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Built on the first draw and reused by every later draw.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            color = LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width > 0) {
            with(width) {
                // Inside with, this is the width while height is still the view's height; integer
                // division turns a width of 900 into a step of 100.
                val step = this / STEP
                // Each line joins (x, 0) to (0, x), so reaching the bottom-right corner needs x up
                // to width + height. With width 900 and height 1600 that is 2500, or 26 lines from
                // 0, matching 1600 / 100 + 10.
                val lines = height / step + 10

                // Diagonal hatching lines spaced by a ninth of the view width
                generateSequence(0F) { it + step.toFloat() }
                    .take(lines)
                    .forEach { canvas.drawLine(it, 0F, 0F, it, paint) }
            }

            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
    }

    companion object {
        private const val STEP = 9
    }
}

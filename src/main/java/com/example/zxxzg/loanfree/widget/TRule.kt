/*
 * Draws a horizontal line with one tick and label per entry. Each tick sits at the centre of an
 * equal slice of the padded width, and the chosen tick uses markPaint. A touch maps its x to a
 * slice index, and a change of index redraws and calls the listener. setData resets the choice to
 * the first entry without calling the listener.
 */
package com.example.zxxzg.loanfree.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A ruler of marks, one for each value, spread evenly over its width. The user taps or drags to choose a mark;
 * the listener gets the chosen value and its position counted from 1.
 */
class TRule(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var data = ArrayList<String>()
    /**
     * Index into data of the chosen mark.
     */
    private var selected = 0
    private var listener: ((String, Int) -> Unit)? = null
    /**
     * Pixels per dp. It scales the stroke widths, the text size and the tick offsets.
     */
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E3E3E3"); strokeWidth = 2 * density }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FEE34E"); strokeWidth = 3 * density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4A4A4A"); textSize = 12 * density; textAlign = Paint.Align.CENTER
    }

    fun setData(data: ArrayList<String>) {
        this.data = data
        selected = 0
        invalidate()
    }

    fun setOnRulerChangeListener(listener: (value: String, index: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Slice width. For example, a 400 px view with 20 px padding on each side and 4 entries gives
     * 360 / 4 = 90 px. With empty data this divides by zero, which is why both callers check data
     * first.
     */
    private fun markWidth() = (width - paddingLeft - paddingRight).toFloat() / data.size

    /**
     * Slice centre. With the numbers above, index 2 sits at 20 + 2.5 × 90 = 245.
     */
    private fun markX(index: Int) = paddingLeft + (index + 0.5f) * markWidth()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when there is no data or no layout yet leaves the event to other
        // handlers.
        if (data.isEmpty() || width == 0) return false
        // Every action (down, move and up) is mapped, so a drag updates the choice as it goes.
        // Touches outside the marks are clamped to the first or last one. For example, x = 250
        // gives (250 − 20) / 90 = 2.55, which truncates to 2.
        val index = ((event.x - paddingLeft) / markWidth()).toInt().coerceIn(0, data.size - 1)
        if (index != selected) {
            selected = index
            invalidate()
            // Index 2, for example, reports 3.
            listener?.invoke(data[index], index + 1)
        }
        // Returning true claims the gesture, so the later move and up events also arrive here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val baseline = height / 2f
        canvas.drawLine(paddingLeft.toFloat(), baseline, (width - paddingRight).toFloat(), baseline, linePaint)
        data.forEachIndexed { index, value ->
            val paint = if (index == selected) markPaint else linePaint
            // Each tick rises 8 dp above the centre line, and each label sits 16 dp below it.
            canvas.drawLine(markX(index), baseline - 8 * density, markX(index), baseline, paint)
            canvas.drawText(value, markX(index), baseline + 16 * density, textPaint)
        }
    }
}

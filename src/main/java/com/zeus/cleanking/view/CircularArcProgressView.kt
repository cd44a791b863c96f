/*
 * Draws a ring whose stroke arc is split into coloured segments, one per entry in a list of
 * fractions, all starting near the top. startAnimator stores the list, sums it into totalPercent
 * and animates percent from zero to that sum. The ObjectAnimator does this by calling setPercent
 * through the "percent" property name, and each call redraws. onDraw then scales every segment by
 * the same percent, so all segments grow together while keeping their relative sizes.
 */
package com.zeus.cleanking.view

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator

class CircularArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var percent = 0f
    private var totalPercent = 0f
    private var bgColor = Color.BLACK
    private var percentList = listOf<Float>()

    private var progressColors = arrayOf(
        Color.parseColor("#478BFF"),
        Color.parseColor("#6FDBFF"),
        Color.parseColor("#FFD56F"),
        Color.parseColor("#FFA56F"),
        Color.parseColor("#FF7155")
    )

    /**
     * Clamps to 0..1 and redraws only on a real change, so the animator's repeated equal values
     * cost nothing.
     */
    fun setPercent(value: Float) {
        val clamped = when {
            value < 0f -> 0f
            value > 1f -> 1f
            else -> value
        }
        if (clamped != percent) {
            percent = clamped
            invalidate()
        }
    }

    private val paintCircle: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = bgColor
        strokeWidth = 16f
    }

    private val progressPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = progressColors[0]
        strokeWidth = 16f
        strokeCap = Paint.Cap.ROUND
    }

    private val progressRectF: RectF = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The radius is shrunk by half the stroke on each side so the stroke stays inside the
        // view.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (width - paintCircle.strokeWidth) / 2f,
            paintCircle
        )

        // The arcs share the background circle's bounds.
        val inset = progressPaint.strokeWidth / 2f
        progressRectF.set(inset, inset, width - inset, height - inset)

        val saveLayer =
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        val size = percentList.size
        // This local copy shadows the field; it holds the cumulative sum still to be drawn, while
        // the field keeps the full sum.
        var totalPercent = this.totalPercent

        // Walks from the last entry to the first and draws each arc over the one before, so the
        // longest arc ends up underneath. For [0.2, 0.3] at percent 0.5, the first arc sweeps
        // (0.5/0.5)*0.5*360 = 180° in colour 1, then (0.2/0.5)*0.5*360 = 72° in colour 0. The
        // shorter arc covers the start of the longer one.
        percentList.reversed()
            .forEachIndexed { index, floatValue ->
                val p = (totalPercent / this.totalPercent) * percent
                // Reversed index i maps back to original position size-i-1, so each entry keeps
                // the colour at its own position.
                progressPaint.color = progressColors[size - index - 1]
                canvas.drawArc(progressRectF, 275f, p * 360, false, progressPaint)
                totalPercent -= floatValue
            }

        canvas.restoreToCount(saveLayer)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the width spec for both dimensions, which forces the view to be square.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    @JvmOverloads
    fun startAnimator(
        percentList: List<Float>,
        timeInterpolator: TimeInterpolator = AccelerateInterpolator(),
        duration: Long,
    ) {
        this.percentList = percentList

        // reduce throws on an empty list, so percentList must have at least one entry.
        totalPercent = percentList.reduce { acc, it -> acc + it }

        // When the sum exceeds 1 it is clamped to 1. The segments still divide the full circle in
        // proportion to the unclamped sum.
        setPercent(totalPercent)

        val animator = ObjectAnimator.ofFloat(this, "percent", 0f, percent)
        animator.interpolator = timeInterpolator
        animator.duration = duration
        animator.start()
    }
}

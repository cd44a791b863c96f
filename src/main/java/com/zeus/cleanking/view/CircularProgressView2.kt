/*
 * Draws a ring progress indicator: a full background circle, and over it an arc that starts at the
 * top and runs clockwise for progress percent of the circle. init reads the colours, the widths,
 * an optional gradient and the starting progress once from the CircularProgressView attributes.
 * onSizeChanged then fits square bounds inside the padding and builds the gradient shader around
 * their centre, and onDraw uses both. Setting progress clamps it to 0..100 and redraws, while the
 * gradient colours stay as init set them.
 */
package com.zeus.cleanking.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.zeus.cleanking.R
import kotlin.math.max
import kotlin.math.min

class CircularProgressView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared arc bounds, written by onSizeChanged and read by onDraw, and all zero until the first
     * size change.
     */
    private val mRectF = RectF()
    private val mBackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mProgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * Colours of the sweep gradient from the top of the ring clockwise, or null when neither
     * progStartColor nor progFirstColor is set and the arc uses the plain progColor.
     */
    private val mGradientColors: IntArray?

    var progress: Int = 0
        set(value) {
            // Out-of-range values clamp rather than fail: 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    init {
        // The TypedArray is recycled at the end of init, so every attribute must be read before
        // that.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0)
        mBackPaint.color = ta.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY)
        mBackPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_backWidth, 16f)
        mProgPaint.color = ta.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE)
        mProgPaint.strokeWidth = ta.getDimension(R.styleable.CircularProgressView_progWidth, 16f)
        // Order matters: progStartColor comes first, then progFirstColor, and progColor is
        // appended last. Both set gives [start, first, prog]; only progFirstColor gives [first,
        // prog]. Appending progColor means any gradient has at least two colours.
        val startColors = listOf(
            R.styleable.CircularProgressView_progStartColor,
            R.styleable.CircularProgressView_progFirstColor
        ).filter { ta.hasValue(it) }.map { ta.getColor(it, 0) }
        mGradientColors = if (startColors.isEmpty()) null else (startColors + mProgPaint.color).toIntArray()
        // Assigned through the setter, so an attribute value outside 0..100 is clamped here too.
        progress = ta.getInt(R.styleable.CircularProgressView_progress, 0)
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w - paddingLeft - paddingRight
        val height = h - paddingTop - paddingBottom
        // The stroke width is taken off so the ring stays inside the padding.
        val diameter = min(width, height) - max(mBackPaint.strokeWidth, mProgPaint.strokeWidth)
        // Centres the square in the content area. With w=200, h=100, no padding and 16 px strokes,
        // diameter = 100-16 = 84, left = (200-84)/2 = 58 and top = 8. The stroke straddles the
        // rect edge, so those 8 px hold half the stroke.
        val left = paddingLeft + (width - diameter) / 2f
        val top = paddingTop + (height - diameter) / 2f
        mRectF.set(left, top, left + diameter, top + diameter)
        // Rebuilt on each size change because the gradient centre follows the bounds. It is
        // skipped when no gradient colours are set, and the plain progColor is used instead.
        mGradientColors?.let { colors ->
            // SweepGradient begins at 3 o'clock; rotated so it begins where the arc does.
            mProgPaint.shader = SweepGradient(mRectF.centerX(), mRectF.centerY(), colors, null).apply {
                setLocalMatrix(Matrix().apply { setRotate(-90f, mRectF.centerX(), mRectF.centerY()) })
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(mRectF, 0f, 360f, false, mBackPaint)
        // Progress is multiplied as an Int before the float division: 75 gives 27000 / 100f = 270
        // degrees from 12 o'clock.
        canvas.drawArc(mRectF, -90f, progress * 360 / 100f, false, mProgPaint)
    }
}

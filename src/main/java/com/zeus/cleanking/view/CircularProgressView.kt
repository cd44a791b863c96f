/*
 * Draws a grey ring with an arc whose length follows progress from 0 to 100, cut into four
 * coloured segments. onMeasure builds the square bounds that onDraw needs, so drawing depends on a
 * measure pass having set mRectF. The progress property sets the value at once. setProgress
 * animates to a value instead.
 */
package com.zeus.cleanking.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator

class CircularProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mRectF: RectF? = null
    private val mBackPaint = Paint()
    private val mProgPaint = Paint()
    private var mProgress: Int = 100
    /**
     * The fractions add up to 1.0. mapOf keeps insertion order, and onDraw relies on that order to
     * place the segments.
     */
    private val progressColors = mapOf(
        Pair(Color.parseColor("#478BFF"), 0.2f),
        Pair(Color.parseColor("#6FDBFF"), 0.3f),
        Pair(Color.parseColor("#FFD56F"), 0.2f),
        Pair(Color.parseColor("#FF7155"), 0.3f),
    )

    init {
        mBackPaint.style = Paint.Style.STROKE
        mBackPaint.strokeCap = Paint.Cap.ROUND
        mBackPaint.isAntiAlias = true
        mBackPaint.isDither = true
        mBackPaint.strokeWidth = 16f
        mBackPaint.color = Color.LTGRAY

        mProgPaint.style = Paint.Style.STROKE
        mProgPaint.strokeCap = Paint.Cap.ROUND
        mProgPaint.isAntiAlias = true
        mProgPaint.isDither = true
        mProgPaint.strokeWidth = 16f
        mProgPaint.color = Color.BLUE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // Subtracting the stroke width keeps the stroke from being clipped. In a 200×150 view with
        // no padding, the diameter is 150-16 = 134, so left = 33 and top = 8.
        val diameter =
            (Math.min(width, height) - Math.max(mBackPaint.strokeWidth, mProgPaint.strokeWidth)).toInt()
        val left = paddingLeft + (width - diameter) / 2
        val top = paddingTop + (height - diameter) / 2
        mRectF = RectF(
            left.toFloat(),
            top.toFloat(),
            (left + diameter).toFloat(),
            (top + diameter).toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(mRectF!!, 0f, 360f, false, mBackPaint)
        // angle starts at the full sweep and drops by each segment's length, so segments are laid
        // out backwards from the end. At progress 50 the sweep is 180°, the first colour gets 36°
        // starting at 275+144, and the last ends up starting at 275.
        var angle = mProgress * 360 / 100f
        progressColors.forEach {
            val p = mProgress * 360 / 100f * it.value
            mProgPaint.color = it.key
            angle -= p
            canvas.drawArc(mRectF!!, 275f + angle, p, false, mProgPaint)
        }
    }


    var progress: Int
        get() = mProgress
        set(value) {
            mProgress = value
            invalidate()
        }

    fun setProgress(progress: Int, animTime: Long) {
        // Only a positive animTime starts an animation; otherwise mProgress is left as it was.
        if (animTime > 0) {
            val anim = ValueAnimator.ofInt(mProgress, progress)
            anim.addUpdateListener {
                mProgress = it.animatedValue as Int
                invalidate()
            }
            // OvershootInterpolator carries the value past the target before it settles, so the
            // sweep briefly goes beyond it.
            anim.interpolator = OvershootInterpolator()
            anim.duration = animTime
            anim.start()
        }
    }

}

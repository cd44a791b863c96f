/*
 * Draws a thick arc gauge made of 30-degree segments separated by 1-degree gaps, and fills it up
 * to a stored angle. The angle can be set directly through setSpeed or animated from 0 through
 * setProgress, which maps 0–100 progress onto 0–240 degrees. Both paths update angle and
 * invalidate, and renderSector then splits angle into whole segments plus one partial segment.
 */
package com.zeus.cleanking.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class SectorProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val MIN_ANGLE = 0f
        private const val CIRCLE_WIDTH = 80f
        private const val MAX_ANGLE = 240f
        private const val SECTION_ANGLE = 30f
    }

    private val paintCircle: Paint
    private val circleColor = Color.parseColor("#88FFFFFF")

    /**
     * Filled sweep in degrees. setProgress sets up to 240; setSpeed caps its input at 100.
     */
    private var angle = 0f
    private val animator: ValueAnimator

    init {
        paintCircle = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = circleColor
            strokeWidth = CIRCLE_WIDTH
        }
        animator = ValueAnimator.ofFloat().apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        renderSector(canvas)
    }

    private fun renderSector(canvas: Canvas) {
        // Insets the radius by half the 80px stroke so the stroke fits inside the view's width.
        // The oval uses width for both axes.
        val radius = (width / 2f) - (CIRCLE_WIDTH / 2)
        val left = (width / 2f) - radius
        val top = (width / 2f) - radius
        val right = (width / 2f) + radius
        val bottom = (width / 2f) + radius

        val oval = RectF(left, top, right, bottom)
        // Start angle of the first section
        var startAngle = -213.5f
        val spaceAngle = 1f
        // Worked example: angle 75 gives 2 full segments starting at -213.5° and -182.5°, and a
        // remainder of 15°.
        val numSection: Int = (angle / SECTION_ANGLE).toInt()
        val remainder = angle % SECTION_ANGLE
        for (i in 0 until numSection) {
            canvas.drawArc(oval, i * SECTION_ANGLE + startAngle + i * spaceAngle, SECTION_ANGLE, false, paintCircle)
        }
        if (remainder > 0f) {
            // Shifts the start past the full segments and their gaps. For angle 75 this gives
            // -213.5 + 60 + 2 = -151.5, and the partial arc sweeps 15° from there.
            startAngle += (numSection * SECTION_ANGLE) + (numSection * spaceAngle)
            canvas.drawArc(oval, startAngle, remainder, false, paintCircle)
        }

    }

    fun setSpeed(speed: Float) {
        // Values above 100 are capped at 100 and used directly as the sweep in degrees, with no
        // animation. A running setProgress animation overwrites this value on its next frame.
        angle = if (speed > 100f) {
            100f
        } else speed
        invalidate()
    }

    private fun mapProgressToAngle(progress: Int): Float {
        // 240 * progress is integer multiplication before the float divide; progress 50 gives
        // 120f, which is exactly 4 segments.
        return MAX_ANGLE * progress / 100f
    }

    fun setProgress(progress: Int, animTime: Long, onEnd: (() -> Unit)? = null) {
        // Old listeners are removed so only the newest onEnd fires, and the animation always
        // restarts from MIN_ANGLE.
        animator.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            setFloatValues(MIN_ANGLE, mapProgressToAngle(progress))
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = animTime
            start()
        }
    }
}

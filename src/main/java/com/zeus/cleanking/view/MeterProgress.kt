/*
 * Draws a circular gauge of 90 short radial ticks, one every 4 degrees clockwise from the top,
 * with a thin ring around them, and animates how many ticks are bright. setProgress maps a 0–100
 * progress to degrees and runs a reused ValueAnimator from 0 to that angle. Each animation frame
 * stores the value in angle and calls invalidate, so onDraw repaints. renderMinorTicks then
 * colours every tick whose angle is below the stored angle bright and the rest dim.
 */
package com.zeus.cleanking.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class MeterProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paintMinorTick: Paint
    private val paintCircle: Paint
    private val circleColor = Color.parseColor("#99FFFFFF")
    private val minorColor = Color.parseColor("#FFFFFF")
    private val minorColor2 = Color.parseColor("#33FFFFFF")
    /**
     * Current sweep in degrees, from 0 to 360 for progress 0 to 100; ticks whose index angle is
     * below it are drawn bright.
     */
    private var angle = 0f
    /**
     * A single animator reused by every setProgress call, which clears its old listeners before
     * adding new ones.
     */
    private val animator: ValueAnimator

    private val centerX: Float
        get() = width / 2f
    private val centerY: Float
        get() = height / 2f

    companion object {
        private const val MIN_ANGLE = 0f
        private const val CIRCLE_WIDTH = 10f
        private const val MINOR_TICK_WIDTH = 3f
        private const val MINOR_TICK_SIZE = 25f
    }

    init {
        paintMinorTick = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = minorColor
            strokeWidth = MINOR_TICK_WIDTH
            strokeCap = Paint.Cap.BUTT
        }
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
        renderMinorTicks(canvas)
        renderCircle(canvas)
    }

    private fun renderCircle(canvas: Canvas) {
        // Subtracting the full stroke width makes the radius half of it smaller, so the 10px
        // stroke stays inside the view's width.
        val radius = (width - CIRCLE_WIDTH) / 2

        canvas.drawCircle(width / 2f, height / 2f, radius, paintCircle)
    }

    private fun renderMinorTicks(canvas: Canvas) {
        // The ticks sit at i = 0, 4, …, 356, which gives 90 of them.
        for (i in (0..<360 step 4)) {
            // Converts the clockwise-from-top index into the standard counter-clockwise-from-right
            // angle: i = 0 gives 90° (top) and i = 90 gives 0° (right). The y terms below are
            // subtracted because screen y grows downward.
            val offset = 90 - i
            // Each tick runs radially from gap + MINOR_TICK_SIZE (55px) inside the edge out to gap
            // (30px) inside it. The x and y radii come from centerX and centerY separately.
            val gap = 30f

            val startX = centerX + (centerX - gap - MINOR_TICK_SIZE) * cos(toRadian(offset))
            val startY = centerY - (centerY - gap - MINOR_TICK_SIZE) * sin(toRadian(offset))
            val stopX = centerX + (centerX - gap) * cos(toRadian(offset))
            val stopY = centerY - (centerY - gap) * sin(toRadian(offset))

            // Worked example: progress 50 gives angle 180, so ticks 0 through 176 (45 ticks) are
            // bright and the other 45 are dim.
            paintMinorTick.color = if (i >= angle) minorColor2 else minorColor
            canvas.drawLine(startX, startY, stopX, stopY, paintMinorTick)
        }
    }

    private fun mapProgressToAngle(progress: Int): Float {
        // 360 * progress is integer multiplication before the float divide; progress 25 gives 90f.
        return 360 * progress / 100f
    }

    private fun toRadian(x: Int): Float {
        return x * (PI.toFloat() / 180F)
    }

    fun setProgress(progress: Int, animTime: Long, onEnd: (() -> Unit)? = null) {
        // Old listeners are removed first, so only the latest onEnd fires and earlier update
        // callbacks stop writing angle. Every animation restarts from MIN_ANGLE rather than from
        // the current angle.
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
                    // On Android, a cancelled ValueAnimator also calls onAnimationEnd, so onEnd
                    // runs on cancel as well.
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

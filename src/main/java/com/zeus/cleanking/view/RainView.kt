/*
 * Animates DROP_COUNT falling streaks. start() seeds them at random heights and runs an endless 1
 * s ValueAnimator used only as a frame tick, and each tick calls fall(). fall() moves every drop
 * by its speed times the real milliseconds since the previous tick, respawns drops that left the
 * bottom, and invalidates. onDraw draws only while the animator exists. stop() and detaching
 * cancel the animator and clear the drops. Positions, lengths and speeds are scaled from width and
 * height, so the view must be laid out before start().
 */
package com.zeus.cleanking.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/**
 * Streaks falling from top to bottom while started; each one that leaves the bottom comes back at
 * the top at a new x. Draws nothing when stopped.
 */
class RainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * y is the lower tip of the streak, and the line runs from y - length up to y.
     */
    private class Drop(var x: Float, var y: Float, val length: Float, val speed: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(200, 111, 219, 255)
        /**
         * A 3 dp stroke, scaled by the screen density.
         */
        strokeWidth = 3f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val drops = mutableListOf<Drop>()
    /**
     * Non-null exactly while running; start() uses it to ignore repeat calls, and onDraw uses it
     * to draw nothing when stopped.
     */
    private var animator: ValueAnimator? = null
    /**
     * Time of the previous tick, so movement depends on elapsed time and not on frame count.
     */
    private var lastFrameTime = 0L

    fun start() {
        if (animator != null) return
        drops.clear()
        // Initial drops are spread over the whole height, so the first frame is not a single row
        // at the top.
        repeat(DROP_COUNT) { drops.add(newDrop(Random.nextFloat() * height)) }
        // Reset here so the first tick's elapsed time counts from start() and not from an earlier
        // run.
        lastFrameTime = AnimationUtils.currentAnimationTimeMillis()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { fall() }
            start()
        }
    }

    fun stop() {
        // Cleared after cancelling so that a later start() is allowed again; invalidate then
        // redraws an empty view.
        animator?.cancel()
        animator = null
        drops.clear()
        invalidate()
    }

    /** Speeds are in px per ms, so a streak crosses the view in 0.4 to 1 s whatever the frame rate. */
    private fun newDrop(y: Float) = Drop(
        Random.nextFloat() * width,
        y,
        height * (0.05f + Random.nextFloat() * 0.1f),
        height * (1f + Random.nextFloat() * 1.5f) / 1000f
    )

    /**
     * For a 1000 px tall view, a new drop is 50 to 150 px long.
     */
    private fun fall() {
        val now = AnimationUtils.currentAnimationTimeMillis()
        // At a speed of 2 px/ms, a 16 ms gap moves a drop 32 px.
        val elapsed = now - lastFrameTime
        lastFrameTime = now
        for (i in drops.indices) {
            val drop = drops[i]
            drop.y += drop.speed * elapsed
            // The drop respawns only once its top end is below the view. It is replaced by index,
            // so the list keeps DROP_COUNT entries, and the new drop starts with its tip at the
            // top edge and its body above it.
            if (drop.y - drop.length > height) drops[i] = newDrop(0f)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        drops.forEach { canvas.drawLine(it.x, it.y - it.length, it.x, it.y, paint) }
    }

    override fun onDetachedFromWindow() {
        // Stops before detaching so the endless animator no longer ticks for a view that is off
        // screen.
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DROP_COUNT = 12
    }
}

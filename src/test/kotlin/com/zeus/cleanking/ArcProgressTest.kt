/*
 * Tests CircularArcProgressView at 200×200 px by drawing it into a Canvas subclass that records
 * each drawArc call's bounds and rounded sweep. The records taken just after startAnimator are
 * compared with those taken once the animation has run its full duration.
 */
package com.zeus.cleanking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View.MeasureSpec
import android.view.animation.LinearInterpolator
import com.zeus.cleanking.view.CircularArcProgressView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArcProgressTest {
    @Test
    fun slicesAnimateFromZeroToTheirShareOfTheCircle() {
        val view = CircularArcProgressView(RuntimeEnvironment.getApplication())
        val exactly = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, 200, 200)
        fun arcs(): List<List<Float>> {
            val drawn = mutableListOf<List<Float>>()
            // The override records calls instead of rendering, and checks that every arc is drawn
            // as a stroke.
            view.draw(object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
                override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) {
                    assertEquals(Paint.Style.STROKE, paint.style)
                    drawn += listOf(oval.left, oval.top, oval.right, oval.bottom, Math.round(sweep).toFloat())
                }
            })
            return drawn
        }
        view.startAnimator(listOf(0.2f, 0.3f), LinearInterpolator(), 1000)
        // At time zero both slices sweep 0 degrees, and the bounds are inset 8 px on every side.
        assertEquals(listOf(listOf(8f, 8f, 192f, 192f, 0f), listOf(8f, 8f, 192f, 192f, 0f)), arcs())
        // 1100 ms passes the 1000 ms duration, so the linear animation has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The first arc recorded sweeps both shares together, (0.2 + 0.3) × 360 = 180, and the
        // second only the first share, 0.2 × 360 = 72.
        assertEquals(listOf(listOf(8f, 8f, 192f, 192f, 180f), listOf(8f, 8f, 192f, 192f, 72f)), arcs())
    }
}

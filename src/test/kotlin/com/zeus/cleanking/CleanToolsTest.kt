/*
 * Drives the boost, security-scan and cooling screens, each opened from the main screen, on a fake
 * clock. Each test checks text and visibility at fixed times. Choreographer frames are paused, so
 * animations advance only as the idle helper moves the clock.
 */
package com.zeus.cleanking

import android.os.Environment
import android.os.Looper
import android.view.View
import com.zeus.cleanking.module.clean.CoolActivity
import com.zeus.cleanking.module.clean.OptimizeActivity
import com.zeus.cleanking.module.clean.SafeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class CleanToolsTest {
    // Frames only as the clock moves, in small steps so each step draws one.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private var screen: ActivityController<*>? = null

    @After
    fun end() {
        screen?.destroy()
    }

    /**
     * Moves the clock in 50 ms steps using integer division, so a remainder below 50 is dropped:
     * 4900 gives 98 steps.
     */
    private fun idle(ms: Long) = repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun boostCountsDownToTheCompletionView() {
        // Boost is a run of roughly 10 s. The text reads 50% at 5000 ms and 99% at 9900 ms, and by
        // 10,100 ms the progress views are gone and the completion view shows.
        val b = MainScreen.open(R.id.tv_optimize, OptimizeActivity::class.java).also { screen = it }.get().mViewBinding
        b.tvStart.performClick()
        assertEquals(View.GONE, b.tvStart.visibility)
        idle(5000)
        assertEquals("加速完成50%...", b.tvSchedule.text.toString())
        idle(4900)
        assertEquals("加速完成99%...", b.tvSchedule.text.toString())
        idle(200)
        assertEquals(View.GONE, b.tvSchedule.visibility)
        assertEquals(View.GONE, b.ivRocket.visibility)
        assertEquals(View.VISIBLE, b.tvComplete.visibility)
    }

    @Test
    fun securityScanWalksTheStorageFiles() {
        val root = Environment.getExternalStorageDirectory().path
        // Three files at different depths under the storage root, to show the scan walks
        // subfolders.
        val files = listOf("$root/a.txt", "$root/DCIM/b.jpg", "$root/Download/c/d.apk").map { writeFile(it, 10).path }
        val b = MainScreen.open(R.id.tv_safe, SafeActivity::class.java).also { screen = it }.get().mViewBinding
        b.tvStart.performClick()
        assertFalse(b.tvStart.isEnabled)
        // After one 50 ms step, the label shows one of the written paths after its prefix.
        idle(50)
        assertTrue(b.tvScan.text.removePrefix("正在扫描 : ") in files)
        // By 150 ms the scan has ended, with the safe state shown, the label cleared and the start
        // button hidden.
        idle(100)
        assertEquals("非常安全", b.tvSafeState.text.toString())
        assertEquals("", b.tvScan.text.toString())
        assertEquals(View.GONE, b.tvStart.visibility)
    }

    @Test
    fun coolingStartsOnlyAfterTheOpeningAnimation() {
        val b = MainScreen.open(R.id.tv_cool, CoolActivity::class.java).also { screen = it }.get().mViewBinding
        // A tap at 2900 ms is ignored, but a tap at 3500 ms starts cooling, so the opening
        // animation ends between those times.
        idle(2900)
        b.tvStart.performClick()
        assertEquals("一键降温", b.tvStart.text.toString())
        assertEquals(View.GONE, b.ivLine.visibility)
        idle(600)
        b.tvStart.performClick()
        assertEquals("正在降温...", b.tvStart.text.toString())
        assertEquals(View.VISIBLE, b.ivLine.visibility)
        // Cooling is still running 4900 ms after the tap and has finished by 5200 ms.
        idle(4900)
        assertEquals("正在降温...", b.tvStart.text.toString())
        idle(300)
        assertEquals("降温完成", b.tvStart.text.toString())
    }
}

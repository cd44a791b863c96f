/*
 * After 2000 ms of main-looper time, SplashActivity must have started MainActivity and be
 * finishing. The test then builds MainActivity from that same intent and checks it opens on a
 * visible CleanFragment.
 */
package com.zeus.cleanking

import android.os.Looper
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.module.clean.CleanFragment
import com.zeus.cleanking.module.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainShowingTheCleanTab() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        controller.destroy()

        // Building from the started intent gives MainActivity whatever extras the splash put in
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val clean = main.get().supportFragmentManager.findFragmentByTag("CleanFragment")
        assertTrue(clean is CleanFragment && clean.isVisible)
        main.destroy()
    }
}

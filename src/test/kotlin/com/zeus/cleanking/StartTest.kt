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
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val clean = main.supportFragmentManager.findFragmentByTag("CleanFragment")
        assertTrue(clean is CleanFragment && clean.isVisible)
    }
}

/*
 * Checks that tapping MainActivity's bottom navigation shows one tab fragment at a time, hiding
 * the others instead of replacing them, and that recreating the activity restores the same three
 * fragments without adding more. The controller lives in a field so that end() can destroy it
 * after every test.
 */
package com.zeus.cleanking

import android.view.View
import com.zeus.cleanking.module.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun end() {
        main.destroy()
    }

    @Test
    fun tabsSwitchAndKeepTheCleanFragment() {
        main = MainScreen.start(true)
        val a = main.get()
        val fm = a.supportFragmentManager
        // Each tap is followed by MainScreen.idle(), so work queued by the click, such as a
        // fragment transaction, can finish before the next look-up.
        fun tap(id: Int) {
            a.findViewById<View>(id).performClick()
            MainScreen.idle()
        }
        // CleanFragment exists before any tap, so it is the starting tab; the reference is kept to
        // check identity later.
        val clean = fm.findFragmentByTag("CleanFragment")!!
        tap(R.id.navigation_net)
        val speed = fm.findFragmentByTag("SpeedFragment")!!
        assertTrue(speed.isVisible && clean.isHidden)
        tap(R.id.navigation_weather)
        val weather = fm.findFragmentByTag("WeatherFragment")!!
        assertTrue(weather.isVisible && speed.isHidden)
        tap(R.id.navigation_clean)
        // assertSame proves that going back reuses the same instance rather than creating a new
        // fragment.
        assertSame(clean, fm.findFragmentByTag("CleanFragment"))
        assertTrue(clean.isVisible && weather.isHidden && speed.isHidden)
        // One fragment per visited tab; a fourth would mean a tab was added twice.
        assertEquals(3, fm.fragments.size)

        // Recreated on the Net tab, the restored tabs are reused as they were.
        tap(R.id.navigation_net)
        // recreate() builds a new activity from saved state, so main.get() now returns a different
        // instance than a.
        main.recreate()
        val b = main.get()
        val restored = b.supportFragmentManager
        assertEquals(3, restored.fragments.size)
        assertTrue(restored.findFragmentByTag("SpeedFragment")!!.isVisible)
        b.findViewById<View>(R.id.navigation_clean).performClick()
        MainScreen.idle()
        assertEquals(listOf("CleanFragment"), restored.fragments.filter { it.isVisible }.map { it.tag })
        assertEquals(3, restored.fragments.size)
    }
}

/*
 * Opens AgreementActivity under Robolectric and checks two things: that its web view's last loaded
 * URL contains the app_name string as a path segment, and that tapping the back icon finishes the
 * activity.
 */
package com.zeus.cleanking

import android.os.Looper
import com.zeus.cleanking.module.agreement.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {
    @Test
    fun loadsThePrivacyPageAndBackFinishes() {
        val controller = Robolectric.buildActivity(AgreementActivity::class.java).setup()
        val activity = controller.get()
        val web = shadowOf(activity.mViewBinding.webView)
        // Runs pending main-looper tasks before the URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        val name = activity.getString(R.string.app_name)
        assertEquals("https://privacy.app.example/$name/index.html", web.lastLoadedUrl)
        activity.mViewBinding.ivBack.performClick()
        assertTrue(activity.isFinishing)
        controller.destroy()
    }
}

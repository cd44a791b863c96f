/*
 * Hosts MoreFragment or SettingFragment in MainActivity's fl_container and checks what each one
 * shows and starts: the storage and media tiles after MainScreen.fill(), the download list, a
 * refresh on DeleteEvent, and the throttled agreement row. host() starts the activity and stores
 * its controller, which end() destroys after each test.
 */
package com.zeus.cleanking

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.module.agreement.AgreementActivity
import com.zeus.cleanking.module.more.DeleteEvent
import com.zeus.cleanking.module.more.FileListActivity
import com.zeus.cleanking.module.more.MoreFragment
import com.zeus.cleanking.module.setting.SettingFragment
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MoreSettingTest {
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun end() {
        main.destroy()
    }

    /**
     * commitNow runs the add at once, so the view exists when requireView is called; a pending
     * transaction would leave it null and requireView would throw.
     */
    private fun host(f: Fragment): View {
        main = MainScreen.start(true)
        main.get().supportFragmentManager.beginTransaction().add(R.id.fl_container, f).commitNow()
        return f.requireView()
    }

    /**
     * Each call pops one intent from the shadow's queue and gives null once the queue is empty.
     */
    private fun started() = shadowOf(main.get()).nextStartedActivity

    @Test
    fun moreTilesShowTheDeviceAndOpenTheirList() {
        val ext = MainScreen.fill()
        val v = host(MoreFragment())
        fun text(id: Int) = v.findViewById<TextView>(id).text.toString()
        assertEquals("75%", text(R.id.tv_storage_size))
        assertEquals("已用 2.86GB . 共 3.81GB", text(R.id.tv_storage_value))
        assertEquals("2张 3.00KB", text(R.id.tv_photo_size))
        assertEquals("2个 4.88KB", text(R.id.tv_video_size))
        assertEquals("2个 1.50KB", text(R.id.tv_audio_size))
        assertEquals("2个 300B", text(R.id.tv_word_size))
        assertEquals("2个 1.07KB", text(R.id.tv_download_size))
        v.findViewById<View>(R.id.view_download).performClick()
        val intent = started()
        assertEquals(FileListActivity::class.java.name, intent.component?.className)
        // Type 5 is the download list, matching viewDownload in SmartCleanTest.
        assertEquals(5, intent.getIntExtra("extra_file_type", 0))

        File("$ext/DCIM/a.jpg").delete()
        EventBus.getDefault().post(DeleteEvent(1))
        // The photo tile drops from 2 files and 3.00KB to 1 file and 1.00KB, so a.jpg counted 2048
        // bytes. The check runs right after post(), so the fragment's handler must run before
        // post() returns.
        assertEquals("1张 1.00KB", text(R.id.tv_photo_size))
    }

    @Test
    fun settingsRowOpensAgreementOncePerInterval() {
        val row = host(SettingFragment()).findViewById<View>(R.id.tv_agreement)
        val name = AgreementActivity::class.java.name
        row.performClick()
        row.performClick()
        assertEquals(name, started().component?.className)
        assertNull(started())
        // The third click, 499 after the first, is still blocked. After one more, the fourth click
        // gets through. So the window is measured from the last accepted click, and a blocked
        // click does not restart it.
        MainScreen.idle(499)
        row.performClick()
        assertNull(started())
        MainScreen.idle(1)
        row.performClick()
        assertEquals(name, started().component?.className)
    }
}

/*
 * MainScreen is a shared helper. It starts MainActivity with storage granted and, optionally, the
 * agreement already accepted. It can follow a Clean-tab button to the activity that button starts,
 * and it fills in fake storage statistics, MediaStore rows and files. CleanFragmentTest uses it to
 * check the first-run agreement dialog, the storage ring with its per-kind counts and sizes
 * (including the refresh after a DeleteEvent), and the settings popup menu. Each test assigns
 * main, so that @After can destroy it.
 */
package com.zeus.cleanking

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.module.agreement.AgreementActivity
import com.zeus.cleanking.module.more.DeleteEvent
import com.zeus.cleanking.view.CircularProgressView2
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** MainActivity on a device that has storage granted, and its data. */
object MainScreen {
    /**
     * The preference file the app reads the agreement flag from; mode 0 is private mode.
     */
    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("clean_king", 0)

    /**
     * Runs main-looper tasks that are due within ms; the default of 0 runs only those already due.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun start(agreed: Boolean): ActivityController<MainActivity> {
        grantStorage()
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        if (agreed) prefs().edit().putBoolean("key_agreement_state", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps the Clean tab's [button], ends MainActivity and starts the [screen] it asked for. */
    fun <T : Activity> open(button: Int, screen: Class<T>): ActivityController<T> {
        val main = start(true)
        // The button's click is expected to start exactly one activity. MainActivity is destroyed
        // before the target is built, and the target is built from the captured intent so its
        // extras carry over.
        main.get().findViewById<View>(button).performClick()
        val next = shadowOf(main.get()).nextStartedActivity
        main.destroy()
        assertEquals(screen.name, next?.component?.className)
        return Robolectric.buildActivity(screen, next).setup()
    }

    /** Storage 75% used of 4096000000 bytes, and two counted items of each kind. */
    fun fill(): String {
        val ext = Environment.getExternalStorageDirectory().path
        // The arguments are 1,000,000 blocks with 250,000 free and available. At 4096 bytes a
        // block, that is 4,096,000,000 bytes (3.81GB in 1024-based units), with 3,072,000,000
        // bytes used, which is 2.86GB and 75%.
        ShadowStatFs.registerStats(ext, 1_000_000, 250_000, 250_000)
        val s = TestMediaStore.register()
        val img = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        s.add(img, writeFile("$ext/DCIM/a.jpg", 2048))
        s.add(img, writeFile("$ext/Pictures/b.png", 1024))
        s.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, writeFile("$ext/Movies/a.mp4", 3000))
        s.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, writeFile("$ext/Movies/b.mp4", 2000))
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        s.add(audio, writeFile("$ext/Music/a.mp3", 1024))
        s.add(audio, writeFile("$ext/Music/b.mp3", 512))
        // This row stays in the MediaStore but its file is deleted, so FileManager skips it and
        // the audio count stays at 2.
        writeFile("$ext/Music/gone.mp3", 99).let { s.add(audio, it); it.delete() }
        val files = MediaStore.Files.getContentUri("external")
        // a.pdf and b.TXT match DOC_SUFFIXES after lowercasing, and c.zip does not, so the
        // documents total 2 files and 100 + 200 = 300B.
        s.add(files, writeFile("$ext/Documents/a.pdf", 100))
        s.add(files, writeFile("$ext/Documents/b.TXT", 200))
        s.add(files, writeFile("$ext/Documents/c.zip", 999))
        val dl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        // Downloads are walked to any depth, so a.zip and sub/b.apk both count: 700 + 400 = 1100
        // bytes = 1.07KB.
        writeFile("$dl/a.zip", 700)
        writeFile("$dl/sub/b.apk", 400)
        return ext
    }
}

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun end() {
        main.destroy()
    }

    /**
     * Fails through !! if the Clean fragment is not attached under that tag.
     */
    private fun clean() = main.get().supportFragmentManager.findFragmentByTag("CleanFragment")!!

    private fun text(id: Int) = clean().requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun agreementGuardsTheFirstRun() {
        MainScreen.fill()
        main = MainScreen.start(false)
        val first = main.get()
        var dialog = clean().childFragmentManager.findFragmentByTag("Agreement") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        // The privacy link starts AgreementActivity but leaves the dialog open.
        dialog.requireView().findViewById<View>(R.id.tv_privacy_policy).performClick()
        assertEquals(AgreementActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        // A full back-key press must neither dismiss the dialog nor finish the activity.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        MainScreen.idle()
        assertTrue(dialog.dialog!!.isShowing && !first.isFinishing)
        // Cancelling finishes the activity and writes no agreement flag, so the next start shows
        // the dialog again.
        dialog.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        MainScreen.idle()
        assertTrue(first.isFinishing)
        assertFalse(MainScreen.prefs().contains("key_agreement_state"))
        main.destroy()

        main = MainScreen.start(false)
        dialog = clean().childFragmentManager.findFragmentByTag("Agreement") as DialogFragment
        // Until the user agrees, no counts are loaded.
        assertEquals("", text(R.id.tv_video_size))
        // Agreeing stores the flag, removes the dialog and loads the counts.
        dialog.requireView().findViewById<View>(R.id.tv_agree).performClick()
        MainScreen.idle()
        assertTrue(MainScreen.prefs().getBoolean("key_agreement_state", false))
        assertNull(clean().childFragmentManager.findFragmentByTag("Agreement"))
        assertEquals("2个 4.88KB", text(R.id.tv_video_size))
        assertEquals("75%", text(R.id.tv_storage_value))
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun storageAndCountsMatchTheDeviceAndRefreshOnDelete() {
        val ext = MainScreen.fill()
        main = MainScreen.start(true)
        val bar = clean().requireView().findViewById<CircularProgressView2>(R.id.pb_storage)
        assertEquals(75, bar.progress)
        assertEquals("75%", text(R.id.tv_storage_value))
        assertEquals("2.86GB / 3.81GB", text(R.id.tv_storage_size))
        assertEquals("2个 4.88KB", text(R.id.tv_video_size))
        assertEquals("2个 1.50KB", text(R.id.tv_audio_size))
        assertEquals("2个 300B", text(R.id.tv_word_size))
        assertEquals("2个 1.07KB", text(R.id.tv_download_size))

        // Removing b.mp4 and changing the stats to 500,000 free blocks gives 50% and 2,048,000,000
        // used bytes = 1.91GB. The remaining 3000 bytes of video show as 2.93KB.
        File("$ext/Movies/b.mp4").delete()
        ShadowStatFs.registerStats(ext, 1_000_000, 500_000, 500_000)
        // The assertions follow with no looper idle, so the fragment must refresh during post()
        // itself.
        EventBus.getDefault().post(DeleteEvent(3))
        assertEquals(50, bar.progress)
        assertEquals("50%", text(R.id.tv_storage_value))
        assertEquals("1.91GB / 3.81GB", text(R.id.tv_storage_size))
        assertEquals("1个 2.93KB", text(R.id.tv_video_size))
    }

    @Test
    fun menuToastsVersionAndOpensAgreement() {
        main = MainScreen.start(true)
        val a = main.get()
        val button = a.findViewById<View>(R.id.iv_setting)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Opens the popup, then checks that a second click does not create a new one. It finds the
        // menu item by id in the popup's ListView, clicks it, and lets 500 ms pass.
        fun pick(id: Int) {
            button.performClick()
            val popup = app.latestPopupWindow
            button.performClick()
            assertSame(popup, app.latestPopupWindow)
            val list = popup.contentView as ListView
            val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
            list.performItemClick(null, at, 0)
            MainScreen.idle(500)
        }
        pick(R.id.menu_version)
        // The version entry only shows a toast and starts no activity.
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        pick(R.id.menu_agreement)
        assertEquals(AgreementActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}

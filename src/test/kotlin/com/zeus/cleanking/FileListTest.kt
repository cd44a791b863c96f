/*
 * Opens FileListActivity from each of its main-screen entries (audio, downloads, images, videos
 * and documents) over fake MediaStore rows and files. The tests check the rows shown, the
 * selection counts on the delete button, deletion with its loading overlay, the DeleteEvent and
 * the toast, and icons chosen by file extension. The h1000dp qualifier gives a tall screen so that
 * every row is laid out. Each opened screen is kept in screens and destroyed after the test.
 */
package com.zeus.cleanking

import android.app.Activity
import android.os.Environment
import android.os.Environment.getExternalStoragePublicDirectory as publicDir
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.module.more.DeleteEvent
import com.zeus.cleanking.module.more.FileListActivity
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FileListTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private val screens = mutableListOf<ActivityController<FileListActivity>>()

    @After
    fun end() {
        screens.forEach { it.destroy() }
    }

    private fun open(button: Int) = MainScreen.open(button, FileListActivity::class.java).also { screens += it }.get()

    /**
     * Lets 1 s pass for loading first. Each position must have a laid-out view holder.
     */
    private fun Activity.rows(): List<View> {
        val rv = findViewById<RecyclerView>(R.id.rv_file)
        looper.idleFor(Duration.ofSeconds(1))
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun audioListSelectsAndDeletesAll() {
        val store = TestMediaStore.register()
        val dir = publicDir(Environment.DIRECTORY_MUSIC)
        val files = listOf(writeFile("$dir/a.mp3", 1024), writeFile("$dir/b.mp3", 2048))
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Durations are formatted from milliseconds: 65,000 gives 01:05, and 3,725,000 gives 1 h 2
        // min 5 s, shown as 01:02:05.
        store.add(uri, files[0], MediaStore.Audio.Media.DISPLAY_NAME to "Song A", MediaStore.Audio.Media.DURATION to 65_000L)
        store.add(uri, files[1], MediaStore.Audio.Media.DISPLAY_NAME to "Song B", MediaStore.Audio.Media.DURATION to 3_725_000L)
        val events = mutableListOf<Int>()
        // Records the type of every DeleteEvent posted while registered.
        val observer = object {
            @Subscribe
            fun on(e: DeleteEvent) { events += e.type }
        }
        EventBus.getDefault().register(observer)
        val a = open(R.id.view_audio)
        val b = a.mViewBinding
        assertEquals("音频", b.tvTitle.text.toString())
        assertEquals(
            listOf("Song A 1.00KB 01:05", "Song B 2.00KB 01:02:05"),
            a.rows().map { it.text(R.id.tv_file_name) + " " + it.text(R.id.tv_file_time) }
        )
        // Deleting with nothing selected does not show the loading overlay.
        b.btnClean.performClick()
        assertEquals(View.GONE, b.loading.root.visibility)
        // Tapping a row toggles it; the check box selects all, then clears all.
        a.rows()[1].performClick()
        assertEquals("删除选中(1个)", b.btnClean.text.toString())
        b.cbCheck.performClick()
        assertEquals("删除选中(2个)", b.btnClean.text.toString())
        b.cbCheck.performClick()
        assertEquals("删除选中(0个)", b.btnClean.text.toString())
        b.cbCheck.performClick()
        // The files are gone right after the tap, but the event is not yet posted.
        b.btnClean.performClick()
        assertEquals(View.VISIBLE, b.loading.root.visibility)
        assertTrue(files.none { it.exists() } && events.isEmpty())
        // Within 2000 ms, one TYPE_AUDIO event is posted, the toast shows, the overlay hides and
        // the empty view appears.
        looper.idleFor(Duration.ofMillis(2000))
        EventBus.getDefault().unregister(observer)
        assertEquals(listOf(FileListActivity.TYPE_AUDIO), events)
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.loading.root.visibility)
        assertEquals(View.VISIBLE, b.tvEmpty.visibility)
        assertEquals(0, a.rows().size)
    }

    @Test
    fun downloadIconsFollowTheExtension() {
        val dir = publicDir(Environment.DIRECTORY_DOWNLOADS)
        // Matching ignores case, so A.JPG and d.Mp4 get their type icons. "mp3" has no dot and
        // gets the generic file icon.
        val icons = mapOf(
            "A.JPG" to R.drawable.ic_photo, "b.gif" to R.drawable.ic_photo,
            "c.avi" to R.drawable.ic_video, "d.Mp4" to R.drawable.ic_video,
            "e.ram" to R.drawable.ic_audio, "f.wav" to R.drawable.ic_audio,
            "g.xlsx" to R.drawable.ic_file, "h.zip" to R.drawable.ic_file, "mp3" to R.drawable.ic_file
        )
        // Files go under a subfolder, so the download list must search below the top folder.
        icons.keys.forEach { writeFile("$dir/sub/$it", 10) }
        val shown = open(R.id.view_download).rows().associate {
            it.text(R.id.tv_file_name) to shadowOf(it.findViewById<ImageView>(R.id.iv_file_icon).drawable).createdFromResId
        }
        assertEquals(icons, shown)
    }

    @Test
    fun imageSelectionCountsAndPartialDelete() {
        val store = TestMediaStore.register()
        val dir = publicDir(Environment.DIRECTORY_DCIM)
        val files = (1..3).map { writeFile("$dir/$it.jpg", 100) }
        files.forEach { store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
        val a = open(R.id.tv_img)
        val b = a.mViewBinding
        // Selects all three images; tapping the first row then deselects it.
        b.cbCheck.performClick()
        assertEquals("删除选中(3张)", b.btnClean.text.toString())
        a.rows()[0].performClick()
        assertEquals("删除选中(2张)", b.btnClean.text.toString())
        // With 2 of 3 selected, the check box clears the selection instead of selecting all.
        b.cbCheck.performClick()
        assertEquals("删除选中(0张)", b.btnClean.text.toString())
        a.rows()[0].performClick()
        a.rows()[2].performClick()
        assertEquals("删除选中(2张)", b.btnClean.text.toString())
        looper.idleFor(Duration.ofSeconds(1))
        // The count resets to 0 at once, and after 2000 ms only 1.jpg and 3.jpg are deleted. One
        // row stays, so the empty view remains hidden.
        b.btnClean.performClick()
        assertEquals("删除选中(0张)", b.btnClean.text.toString())
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(listOf(false, true, false), files.map { it.exists() })
        assertEquals(1, a.rows().size)
        assertEquals(View.GONE, b.tvEmpty.visibility)
    }

    @Test
    fun videoAndDocumentListsShowTheirFiles() {
        val store = TestMediaStore.register()
        val ext = Environment.getExternalStorageDirectory()
        val video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        store.add(video, writeFile("$ext/Movies/a.mp4", 10), MediaStore.Video.Media.DURATION to 65_000L)
        // The pdf is listed and the zip is left out, matching FileManager's document suffixes.
        store.add(MediaStore.Files.getContentUri("external"), writeFile("$ext/Documents/b.pdf", 10))
        store.add(MediaStore.Files.getContentUri("external"), writeFile("$ext/Documents/c.zip", 10))
        val videos = open(R.id.view_video)
        assertEquals("视频", videos.mViewBinding.tvTitle.text.toString())
        assertEquals(listOf("01:05"), videos.rows().map { it.text(R.id.tv_time) })
        val docs = open(R.id.view_file)
        assertEquals("文档", docs.mViewBinding.tvTitle.text.toString())
        assertEquals(listOf("b.pdf"), docs.rows().map { it.text(R.id.tv_file_name) })
    }
}

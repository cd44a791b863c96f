/*
 * Registers a TestMediaStore and writes the files behind its rows, plus two unregistered files in
 * Downloads. It then runs SmartCleanActivity with the choreographer paused and checks the
 * per-category counts and the hint. It also checks that the category tiles start nothing while the
 * timed scan runs, and open FileListActivity with their type once it has finished.
 */
package com.zeus.cleanking

import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.zeus.cleanking.module.clean.SmartCleanActivity
import com.zeus.cleanking.module.more.FileListActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class SmartCleanTest {
    @Test
    fun scanCountsThenCategoriesOpenTheirLists() {
        val store = TestMediaStore.register()
        val ext = Environment.getExternalStorageDirectory()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        store.add(images, writeFile("$ext/DCIM/a.jpg", 512))
        store.add(images, writeFile("$ext/Pictures/b.png", 512))
        // apply deletes the file before add reads its length, so the row points at a missing
        // 0-byte file. The photo count of "(2张)" shows such rows are skipped.
        store.add(images, writeFile("$ext/Pictures/c.png", 512).apply { delete() })
        store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, writeFile("$ext/Movies/d.mp4", 1024))
        store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, writeFile("$ext/Music/e.mp3", 1024))
        val files = MediaStore.Files.getContentUri("external")
        store.add(files, writeFile("$ext/Documents/f.PDF", 1024))
        store.add(files, writeFile("$ext/Documents/g.zip", 1024))
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // h.bin and sub/i have no store rows, yet the download count is "(2个)", so the Downloads
        // folder is walked directly, subfolders included.
        writeFile("$download/h.bin", 1024)
        writeFile("$download/sub/i", 1024)

        // With frames paused, frame callbacks wait for the looper clock, so the test decides when
        // scan time starts.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(SmartCleanActivity::class.java).setup()
        val a = controller.get()
        val b = a.mViewBinding
        assertEquals(
            listOf("(2张)", "(1个)", "(1个)", "(1个)", "(2个)"),
            listOf(b.tvPhotoSize, b.tvVideoSize, b.tvAudioSize, b.tvDocSize, b.tvDownloadSize).map { it.text.toString() }
        )
        // 7 = 2+1+1+1+2 files. 6.00KB = 1024 photo bytes + 1024 each for video, audio and document
        // + 2048 download = 6144 bytes.
        assertEquals("7 个文件需要清理\n全部清理后，可以节省空间 6.00KB", b.tvHint.text.toString())
        val taps = listOf(b.viewPhoto to 1, b.viewAudio to 2, b.viewVideo to 3, b.viewDoc to 4, b.viewDownload to 5)
        // the first frame starts the 5 s scan
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // At 4.5 s the 5 s scan is still running, so every tap below must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400))
        assertEquals("88%", b.tvStorageValue.text.toString())
        taps.forEach { it.first.performClick() }
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals("扫描中", b.tvPhotoState.text.toString())
        assertEquals(View.GONE, b.groupSuccess.visibility)

        // This brings the total to 6 s, past the scan, so the success group replaces the scan
        // group.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, b.groupSuccess.visibility)
        assertEquals(View.GONE, b.groupScan.visibility)
        assertEquals("去清理", b.tvDownloadState.text.toString())
        // The type follows the category, not the tap order: photo 1, audio 2, video 3, document 4,
        // download 5.
        taps.forEach { (view, type) ->
            view.performClick()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(FileListActivity::class.java.name, next.component?.className)
            assertEquals(type, next.getIntExtra("extra_file_type", -1))
        }
        controller.destroy()
    }
}

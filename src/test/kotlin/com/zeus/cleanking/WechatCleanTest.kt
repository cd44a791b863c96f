/*
 * Builds a WeChat-like tree under external storage and opens WechatCleanActivity through
 * MainScreen.open on tv_clean. It checks the sizes per category, deleting the received files from
 * WechatFileActivity, and the one-tap clean. The one-tap clean must remove every listed file but
 * leave an unlisted folder alone.
 */
package com.zeus.cleanking

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zeus.cleanking.module.clean.wechat.WechatCleanActivity
import com.zeus.cleanking.module.clean.wechat.WechatFileActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class WechatCleanTest {
    private fun Activity.rows(id: Int): List<View> {
        val rv = findViewById<RecyclerView>(id)
        // Idles 1 s so the adapter's data and layout settle before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun categoriesListAndClean() {
        val ext = Environment.getExternalStorageDirectory()
        val wx = "$ext/tencent/MicroMsg/abc"
        // The cache category counts a and x/b as 2048 bytes, so subfolders count. The emoji file
        // under Android/data is the 256B sticker category.
        val junk = listOf(
            writeFile("$wx/cache/a", 1024), writeFile("$wx/cache/x/b", 1024),
            writeFile("$wx/image2/c.jpg", 512), writeFile("$wx/video/d.mp4", 1536),
            writeFile("$wx/voice2/e.amr", 100), writeFile("$ext/Android/data/com.tencent.mm/MicroMsg/emoji/f", 256)
        )
        val received = listOf(writeFile("$wx/Download/g.pdf", 1024), writeFile("$wx/Download/h.doc", 1024))
        // other/i is outside every category. The total 6.35KB is 2048+512+1536+100+2048+256 = 6500
        // bytes, about 6.347KB.
        val other = writeFile("$wx/other/i", 4096)

        val controller = MainScreen.open(R.id.tv_clean, WechatCleanActivity::class.java)
        val a = controller.get()
        val b = a.mViewBinding
        val rows = a.rows(R.id.rv_wx)
        assertEquals(
            listOf("缓存垃圾 2.00KB", "聊天图片 512B", "聊天视频 1.50KB", "语音消息 100B", "接收文件 2.00KB", "表情包 256B"),
            rows.map { it.text(R.id.tv_item_name) + " " + it.text(R.id.tv_item_size) }
        )
        assertEquals("6.35KB", b.tvWxMemory.text.toString())

        // Row 4 is the received-files category.
        rows[4].performClick()
        val file = Robolectric.buildActivity(WechatFileActivity::class.java, shadowOf(a).nextStartedActivity).setup()
        val f = file.get()
        val fb = f.mViewBinding
        assertEquals("接收文件", fb.tvTitle.text.toString())
        assertEquals(setOf("g.pdf", "h.doc"), f.rows(R.id.rv_file).map { it.text(R.id.tv_file_name) }.toSet())
        fb.cbCheck.performClick()
        fb.btnClean.performClick()
        assertTrue(received.none { it.exists() })
        assertEquals(View.VISIBLE, fb.tvEmpty.visibility)
        assertEquals("删除完成", ShadowToast.getTextOfLatestToast())
        file.destroy()

        controller.pause().resume()
        // 4.35KB is 6500 − 2048 = 4452 bytes, the total without the deleted received files, read
        // after resuming.
        assertEquals("4.35KB", b.tvWxMemory.text.toString())
        b.btnWxClean.performClick()
        // The one-tap clean removes every listed file and keeps other/i.
        assertTrue(junk.none { it.exists() } && other.exists())
        assertEquals("0B", b.tvWxMemory.text.toString())
        assertEquals("0B", a.rows(R.id.rv_wx)[0].text(R.id.tv_item_size))
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        // With nothing left to clean, a second tap shows no new toast.
        b.btnWxClean.performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
        controller.destroy()
    }
}

/*
 * Runs the speed test against a local UploadServer rooted in a temp directory, with both the
 * upload host and ApiFactory's host properties pointing at it. measure() waits until the
 * downloaded cache file matches the served file. It then drives speeds through ShadowTrafficStats
 * counters raised every 100 ms of looper time, and waits for the uploaded asset. SpeedActivity and
 * the Net tab share measure(). The last test checks NetViewModel's IP lookup against good and
 * malformed answers, and its recursive delete.
 */
package com.zeus.cleanking

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.qiniu.android.stub.UploadServer
import com.sun.net.httpserver.HttpServer
import com.zeus.cleanking.databinding.ActivitySpeedBinding
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.module.net.NetViewModel
import com.zeus.cleanking.module.net.SpeedActivity
import com.zeus.cleanking.module.net.SpeedFragment
import com.zeus.cleanking.net.ApiFactory
import com.zeus.cleanking.utils.WifiUtils
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrafficStats

@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * JUnit makes a new instance per test, so each test gets its own temp directory and download
     * file.
     */
    private val store = Files.createTempDirectory("server").toFile()
    private lateinit var server: UploadServer
    // The file ApiRepository.downloadFileUrl asks for, kept under the same path on this machine.
    private val download = writeFile("$store/imtt.dd.qq.com/16891/apk/355F3D0637274366E1AA30AF7AF68056.apk", 50_000).readBytes()

    /**
     * Polls for up to 10 s of wall time, sleeping 20 ms and idling the main looper each round so
     * callbacks posted from background threads can run. It fails through assertTrue once the time
     * runs out.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            looper.idle()
        }
    }

    @Before
    fun startServer() {
        server = UploadServer.start(0, store)
        // Set in @Before, ahead of building any activity, and cleared in @After so no later test
        // reaches a stopped server.
        System.setProperty("qiniu.upload.host", "http://127.0.0.1:${server.port()}")
        System.setProperty(ApiFactory.API_HOST_PROPERTY, "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("qiniu.upload.host")
        System.clearProperty(ApiFactory.API_HOST_PROPERTY)
    }

    @Test
    fun speedActivityMeasuresDownloadThenUpload() {
        val controller = Robolectric.buildActivity(SpeedActivity::class.java).setup()
        measure(controller.get().mViewBinding)
        controller.destroy()
    }

    @Test
    fun netTabMeasuresDownloadThenUpload() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().mViewBinding.bnvMain.findViewById<View>(R.id.navigation_net).performClick()
        // Idles so the tab switch started by the click completes before the fragment is looked up.
        looper.idle()
        val fragment = main.get().supportFragmentManager.findFragmentByTag("SpeedFragment") as SpeedFragment
        assertTrue(fragment.isVisible)
        measure(fragment.mViewBinding)
        main.destroy()
    }

    private fun measure(b: ActivitySpeedBinding) {
        var rx = 0
        var tx = 0
        b.btnStart.performClick()
        assertEquals("测速中", b.btnStart.text.toString())
        val cached = File(App.context.externalCacheDir, "speed_test")
        // The counters are fed only after the download has finished.
        waitFor { cached.isFile && cached.readBytes().contentEquals(download) }
        // 125,000 bytes per 100 ms is 10 Mbps, and the single 250,000-byte step is 20 Mbps. The
        // result appears between the 69th and 70th samples and reads 20.0, the peak; the average
        // would be about 10.1.
        repeat(70) {
            rx += if (it == 20) 250_000 else 125_000
            ShadowTrafficStats.setTotalRxBytes(rx)
            looper.idleFor(Duration.ofMillis(100))
            if (it == 68) assertEquals("-- Mbps", b.tvDownloadValue.text.toString())
        }
        assertEquals("20.0 Mbps", b.tvDownloadValue.text.toString())
        // The bundled asset is the upload payload, and the server must store it under
        // "wifi-knight-test".
        val payload = b.root.context.assets.open("srlj.xyz").readBytes()
        val stored = File(store, "wifi-knight-test")
        waitFor { stored.isFile && stored.readBytes().contentEquals(payload) }

        // 62,500 bytes per 100 ms is 5 Mbps, the live "5.0" at step 10, and the 500,000-byte step
        // is 40 Mbps. The tap at step 10 comes during upload, yet both finished results stay shown
        // afterwards.
        repeat(70) {
            tx += if (it == 5) 500_000 else 62_500
            ShadowTrafficStats.setTotalTxBytes(tx)
            looper.idleFor(Duration.ofMillis(100))
            if (it == 10) {
                assertEquals("上传中...", b.tvSpeedTitle.text.toString())
                assertEquals("5.0", b.tvSpeedValue.text.toString())
                b.btnStart.performClick()
            }
        }
        assertEquals("20.0 Mbps", b.tvDownloadValue.text.toString())
        assertEquals("40.0 Mbps", b.tvUploadValue.text.toString())
        assertEquals("--", b.tvSpeedValue.text.toString())
        assertEquals("重新测速", b.btnStart.text.toString())
    }

    @Test
    fun netViewModelReadsTheIpAndDeletesTrees() {
        val controller = Robolectric.buildActivity(SpeedActivity::class.java).setup()
        val viewModel = ViewModelProvider(controller.get())[NetViewModel::class.java]
        fun lookUp() {
            viewModel.getNetIp()
            // No child jobs left in viewModelScope means the coroutine launched by getNetIp has
            // completed.
            waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        }
        // Clearing the address first means the next assertion can only pass if the lookup set it.
        WifiUtils.netIp = ""
        lookUp()
        assertEquals("127.0.0.1", WifiUtils.netIp)

        // An answer that does not parse, or an error page with no braces, keeps the last address.
        val asked = mutableListOf<String>()
        val answers = mutableListOf("var returnCitySN = {cip: };", "<html>502 Bad Gateway</html>")
        // The handler takes answers in order, one per request, so exactly two requests are served.
        val bad = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        bad.createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val bytes = answers.removeAt(0).toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        bad.start()
        System.setProperty(ApiFactory.API_HOST_PROPERTY, "http://127.0.0.1:${bad.address.port}")
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Records exceptions that reach the main thread while the looper is idled, so a crash in
        // the lookup is asserted on instead of ending the run. The old handler is put back before
        // the asserts.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        lookUp()
        lookUp()
        main.uncaughtExceptionHandler = handler
        bad.stop(0)
        assertEquals(listOf<Throwable>(), crashes)
        // Two lookups made exactly two requests, both to the same path.
        assertEquals(listOf("/cityjson?ie=utf-8", "/cityjson?ie=utf-8"), asked)
        assertEquals("127.0.0.1", WifiUtils.netIp)

        val root = Environment.getExternalStorageDirectory().path
        writeFile("$root/speed/a/b.bin", 10)
        writeFile("$root/speed/c.bin", 10)
        // A tree with a nested folder gives true and leaves nothing behind; null input gives null.
        assertEquals(true, viewModel.deleteDir(File("$root/speed")))
        assertFalse(File("$root/speed").exists())
        assertNull(viewModel.deleteDir(null))
        controller.destroy()
    }
}

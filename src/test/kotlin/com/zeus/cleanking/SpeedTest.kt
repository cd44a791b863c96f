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
import com.zeus.cleanking.net.ApiRepository
import com.zeus.cleanking.utils.WifiUtils
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.job
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
    private val store = Files.createTempDirectory("uploads").toFile()
    private lateinit var server: UploadServer

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            looper.idle()
        }
    }

    @Before
    fun startUploadServer() {
        server = UploadServer.start(0, store)
        System.setProperty("qiniu.upload.host", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stopUploadServer() {
        server.stop()
        System.clearProperty("qiniu.upload.host")
    }

    @Test
    fun speedActivityMeasuresDownloadThenUpload() {
        val activity = Robolectric.buildActivity(SpeedActivity::class.java).setup().get()
        measure(activity.mViewBinding) { ViewModelProvider(activity)[NetViewModel::class.java] }
    }

    @Test
    fun netTabMeasuresDownloadThenUpload() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.bnvMain.findViewById<View>(R.id.navigation_net).performClick()
        looper.idle()
        val fragment = main.supportFragmentManager.findFragmentByTag("SpeedFragment") as SpeedFragment
        assertTrue(fragment.isVisible)
        measure(fragment.mViewBinding) { ViewModelProvider(fragment)[NetViewModel::class.java] }
    }

    private fun measure(b: ActivitySpeedBinding, viewModel: () -> NetViewModel) {
        var rx = 0
        var tx = 0
        b.btnStart.performClick()
        assertEquals("测速中", b.btnStart.text.toString())
        repeat(70) {
            rx += if (it == 20) 250_000 else 125_000
            ShadowTrafficStats.setTotalRxBytes(rx)
            looper.idleFor(Duration.ofMillis(100))
            if (it == 68) assertEquals("-- Mbps", b.tvDownloadValue.text.toString())
        }
        assertEquals("20.0 Mbps", b.tvDownloadValue.text.toString())
        waitFor { viewModel().requestError.value != null }
        val payload = b.root.context.assets.open("srlj.xyz").readBytes()
        val stored = File(store, "wifi-knight-test")
        waitFor { stored.isFile && stored.readBytes().contentEquals(payload) }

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
    fun netViewModelReadsTheIpWritesTheDownloadAndDeletesTrees() {
        var answer = """var returnCitySN = {"cip": "198.51.100.7", "cid": "110000", "cname": "北京市"};"""
        val asked = mutableListOf<String>()
        val ipServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        ipServer.createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val bytes = answer.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ipServer.start()
        // The app's own client and Retrofit, with requests sent to this machine instead of the fixed host.
        val local = "http://127.0.0.1:${ipServer.address.port}/".toHttpUrl()
        val factory = ApiFactory()
        val client = factory.provideOkHttpClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url
            val moved = url.newBuilder().scheme("http").host(local.host).port(local.port).build()
            chain.proceed(chain.request().newBuilder().url(moved).build())
        }.build()
        val repository = ApiRepository().apply { mApi = factory.provideApiService(factory.provideMainRetrofit(client)); mHttpClient = client }
        val viewModel = NetViewModel(repository)
        WifiUtils.netIp = ""
        viewModel.getNetIp()
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals("198.51.100.7", WifiUtils.netIp)
        assertEquals(listOf("/cityjson?ie=utf-8"), asked)
        answer = "var returnCitySN = {cip: };"
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        viewModel.getNetIp()
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        main.uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(2, asked.size)
        assertEquals("198.51.100.7", WifiUtils.netIp)
        ipServer.stop(0)

        val data = ByteArray(10_000) { it.toByte() }
        assertTrue(viewModel.writeResponseBodyToDisk(data.toResponseBody()))
        assertArrayEquals(data, File(App.context.externalCacheDir, "speed_test").readBytes())

        val root = Environment.getExternalStorageDirectory().path
        writeFile("$root/speed/a/b.bin", 10)
        writeFile("$root/speed/c.bin", 10)
        assertEquals(true, viewModel.deleteDir(File("$root/speed")))
        assertFalse(File("$root/speed").exists())
        assertNull(viewModel.deleteDir(null))
    }

    @Test
    fun downloadSizeIsRoundedHalfUpToKilobytes() {
        val viewModel = NetViewModel(ApiRepository())
        val kb = NetViewModel::class.java.getDeclaredField("totalByte").apply { isAccessible = true }
        fun sizeOf(body: ResponseBody): Int = viewModel.writeResponseBodyToDisk(body).let { kb.getInt(viewModel) }
        assertEquals(1, sizeOf(ByteArray(1535).toResponseBody()))
        assertEquals(2, sizeOf(ByteArray(1536).toResponseBody()))
        assertEquals(0, sizeOf(Buffer().write(ByteArray(1536)).asResponseBody(null, -1)))
    }
}

/*
 * Opens the Weather tab of MainActivity and checks three things. It checks the url loaded into the
 * WebView, and that the WebViewClient serves a bundled transparent PNG for one image while letting
 * others through. It also checks that WebChromeClient progress drives the progress bar and
 * spinner.
 */
package com.zeus.cleanking

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.module.weather.WeatherFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    /**
     * Only the url varies; the other fields describe a plain GET subresource request.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun weatherTabLoadsTheWidgetAndHidesTheIndicators() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.mViewBinding.bnvMain.findViewById<View>(R.id.navigation_weather).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val b = (main.supportFragmentManager.findFragmentByTag("WeatherFragment") as WeatherFragment).mViewBinding
        val web = shadowOf(b.webWeather)
        // lastLoadedUrl records the last loadUrl call; the url must match exactly, query
        // parameters included.
        assertEquals("https://widget-page.qweather.net/h5/index.html?md=0123456&bg=1&lc=auto&key=YOUR_QWEATHER_KEY&v=_1649744083669", web.lastLoadedUrl)

        // aqi-right.png, even with a query string, is answered with the bytes of
        // ic_transparent.png. aqi-left.png gets null, which tells the WebView to load it itself.
        val arrow = web.webViewClient.shouldInterceptRequest(b.webWeather, request("https://cdn.qweather.com/img/plugin/190516/icon/h5/aqi-right.png?v=2"))
        assertEquals("image/png", arrow.mimeType)
        assertArrayEquals(main.assets.open("ic_transparent.png").readBytes(), arrow.data.readBytes())
        assertNull(web.webViewClient.shouldInterceptRequest(b.webWeather, request("https://cdn.qweather.com/img/plugin/190516/icon/h5/aqi-left.png")))

        // Progress is fed to the client by hand. Below 100 the bar takes the value and the spinner
        // shows; at 100 both are hidden.
        web.webChromeClient.onProgressChanged(b.webWeather, 40)
        assertEquals(40, b.progressBar.progress)
        assertEquals(View.VISIBLE, b.spinKit.visibility)
        web.webChromeClient.onProgressChanged(b.webWeather, 100)
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals(View.GONE, b.spinKit.visibility)
        controller.destroy()
    }
}

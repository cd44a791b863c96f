/*
 * Shows a hosted weather widget page in a WebView inside a fragment. initView pads the container
 * by the status bar height and passes a fixed widget URL to loadUrl. loadUrl installs a
 * WebViewClient that swaps one image request for a bundled transparent asset and keeps the page
 * from navigating, turns on JavaScript, and adds a WebChromeClient that drives the progress bar
 * until loading ends. The load itself is posted to the view's queue, with the WebView's width set
 * to the screen width just before it.
 */
package com.zeus.cleanking.module.weather

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zeus.cleanking.base.BaseFragment
import com.zeus.cleanking.databinding.FragmentWeatherBinding
import com.zeus.cleanking.ext.hide
import com.zeus.cleanking.ext.screenWidth
import com.zeus.cleanking.utils.ScreenUtil

class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {

    @SuppressLint("SetJavaScriptEnabled", "HardwareIds")
    override fun FragmentWeatherBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        loadUrl("https://widget-page.qweather.net/h5/index.html?md=0123456&bg=1&lc=auto&key=YOUR_QWEATHER_KEY&v=_1649744083669")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(webUrl: String) {
        val assets = fragmentActivity.assets
        mViewBinding.webWeather.run {
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // Replace the AQI arrow icon with a transparent image
                    if (request?.url.toString().contains("https://cdn.qweather.com/img/plugin/190516/icon/h5/aqi-right.png")) {
                        // The asset stream becomes the response body, so the page shows the
                        // transparent image where the remote icon would be.
                        return WebResourceResponse("image/png", "utf-8", assets.open("ic_transparent.png"))
                    }
                    // Every other request goes through the default handling and loads normally.
                    return super.shouldInterceptRequest(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning true tells the WebView not to load the URL, so links inside the
                    // widget never take the page away from it.
                    return true
                }
            }
            settings.run {
                //是否支持缩放
                setSupportZoom(false)
                /**
                 * 允许js代码
                 */
                javaScriptEnabled = true
                useWideViewPort = false//是否使用WebView的WideViewport
                loadWithOverviewMode = true
                defaultTextEncodingName = "utf-8"
                loadsImagesAutomatically = true
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Below 100 only the bar moves and the spinner keeps showing; at 100 both are
                    // hidden.
                    if (newProgress < 100) {
                        mViewBinding.progressBar.progress = newProgress
                    } else {
                        mViewBinding.progressBar.hide()
                        mViewBinding.spinKit.hide()
                    }
                }
            }
            // Posting defers the width change and the load until the view has been attached and
            // laid out.
            post {
                layoutParams.width = screenWidth(context)
                loadUrl(webUrl)
            }
        }
    }

    override fun initLiveDataObserve() {
    }


    override fun initRequestData() {
    }
}

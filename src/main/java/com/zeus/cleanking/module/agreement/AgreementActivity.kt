/*
 * Shows a web page inside a WebView placed below the status bar, with a back button that closes
 * the screen. initView builds the page address from the app_name string resource and passes it to
 * loadUrl, which configures the WebView and defers the actual load.
 */
package com.zeus.cleanking.module.agreement

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityAgreementBinding
import com.zeus.cleanking.ext.screenWidth
import com.zeus.cleanking.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AgreementActivity :
    Hilt_AgreementActivity<ActivityAgreementBinding>(ActivityAgreementBinding::inflate) {
    companion object {
        fun launch(context: Context?) {
            context?.run {
                context.startActivity(Intent(context, AgreementActivity::class.java))
            }
        }
    }

    override fun ActivityAgreementBinding.initView() {
        setStatusBarMode(true)
        // Pads the container by the status bar height so the back button and page are not drawn
        // under the status bar.
        ScreenUtil.setStatusBarHeightToPadding(container)
        val url = "https://privacy.app.example/${resources.getString(R.string.app_name)}/index.html"
        loadUrl(url)

        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    private fun loadUrl(webUrl: String) {
        val wv = mViewBinding.webView
        wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Returning false lets the WebView open tapped links itself instead of passing
                // them to another app.
                return false
            }
        }
        wv.settings.setSupportZoom(false)
        // With the wide viewport off and overview mode on, the page is laid out at the WebView's
        // own width.
        wv.settings.useWideViewPort = false
        wv.settings.loadWithOverviewMode = true
        wv.settings.defaultTextEncodingName = "utf-8"
        wv.settings.loadsImagesAutomatically = true
        // Posted to the view's message queue, so the width change and the load run after the
        // current pass of work on the main thread.
        wv.post {
            wv.layoutParams.width = screenWidth()
            wv.loadUrl(webUrl)
        }
    }
}

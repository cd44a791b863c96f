/*
 * Splash screen that waits two seconds, then opens the main screen and finishes itself.
 */
package com.zeus.cleanking.module.splash

import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivitySplashBinding
import com.zeus.cleanking.module.MainActivity
import com.zeus.cleanking.utils.postOnMainThread

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun ActivitySplashBinding.initView() {
        postOnMainThread(2000L) {
            // The delayed block can run after the user has left, so it launches nothing from a
            // closing or destroyed activity.
            if (isFinishing || isDestroyed)
                return@postOnMainThread
            MainActivity.launch(this@SplashActivity)
            finish()
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }
}

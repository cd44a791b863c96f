/*
 * Runs a 10-second boost once start is tapped. The tap starts rainView and the countdown, hides
 * the button and swaps the rocket image. The timer updates the progress text and, when it
 * finishes, replaces the progress with the completion view. onDestroy cancels the timer so no
 * callback runs after the screen is gone.
 */
package com.zeus.cleanking.module.clean

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityOptimizeBinding
import com.zeus.cleanking.ext.hide
import com.zeus.cleanking.ext.loadImage
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.utils.ScreenUtil

class OptimizeActivity : BaseActivity<ActivityOptimizeBinding>() {
    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivityOptimizeBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        tvStart.setBlockingOnClickListener {
            rainView.start()
            mTimer.start()
            tvStart.hide()
            tvSchedule.show()
            ivRocket.loadImage(R.drawable.ic_rocket_send)
        }
    }

    internal val mTimer by lazy {object : CountDownTimer(10000,100){

        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole percent: 7500 ms left gives 100 - 75 = 25. The last
            // tick comes before zero, so the text stops just below 100.
            mViewBinding.tvSchedule.text = "加速完成"+(100-millisUntilFinished/100)+"%..."
        }

        override fun onFinish() {
            mViewBinding.rainView.stop()
            mViewBinding.ivRocket.hide()
            mViewBinding.tvSchedule.hide()
            mViewBinding.tvComplete.show()
        }

    } }

    override fun onDestroy() {
        // If start was never tapped, reading mTimer here is what first creates it.
        mTimer.cancel()
        mViewBinding.rainView.stop()
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, OptimizeActivity::class.java))
        }
    }
}

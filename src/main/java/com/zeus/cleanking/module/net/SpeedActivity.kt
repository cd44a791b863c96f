/*
 * Runs a two-phase network speed test on this screen. A button tap starts a download through
 * NetViewModel and a TrafficBean sampler, which posts Float samples to a main-looper Handler. The
 * handler updates the gauge and text for each sample and tracks the peak. After 70 download
 * samples it switches to upload, and after 70 upload samples it ends the test and shows both
 * peaks. updateCount, the peak fields and isTest are shared across both phases, and onDestroy
 * tears down the handler, the sampler and the view model's network work.
 */
package com.zeus.cleanking.module.net

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.activity.viewModels
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivitySpeedBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.TrafficBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SpeedActivity: Hilt_SpeedActivity<ActivitySpeedBinding>() {

    companion object {
        /**
         * A null context does nothing because of the safe call.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, SpeedActivity::class.java))
        }
    }

    private val mViewModel: NetViewModel by viewModels()

    /**
     * Peak values for each phase, reset on every start; samples 3.2, 8.5 and 6.0 leave 8.5.
     */
    private var downloadMaxMbps = 0F
    private var uploadMaxMbps = 0F
    /**
     * Samples handled in the current phase; it returns to 0 at each phase end, so upload also runs
     * for 70 samples.
     */
    private var updateCount = 0
    /**
     * True from a tap until the upload phase finishes.
     */
    private var isTest = false

    /**
     * Lazy, so the handler declared below is already initialized when the first tap builds the
     * sampler.
     */
    private val mTrafficBean: TrafficBean by lazy {
        TrafficBean(handler)
    }

    /**
     * Uses the main looper, so the view writes below run on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                TrafficBean.WHAT_DOWNLOAD -> try {
                    // The cast expects a Float in obj; inside this try, any other type is printed
                    // and the sample is skipped.
                    val entry = msg.obj as Float
                    if(entry > downloadMaxMbps){
                        downloadMaxMbps = entry
                    }
                    Log.d("TAG","DownloadEntry = $entry")
                    mViewBinding.tvSpeedTitle.text = "下载中..."
                    mViewBinding.sectorProgress.setSpeed(entry)
                    mViewBinding.tvSpeedValue.text = entry.toString()
                    updateCount++
                    if(updateCount >= 70){
                        updateCount = 0
                        removeMessages(TrafficBean.WHAT_DOWNLOAD)
                        mTrafficBean.stopNetSpeed()
                        mViewModel.clearNet()
                        mViewBinding.tvDownloadValue.text = "${downloadMaxMbps} Mbps"
                        mViewModel.upload()
                        mTrafficBean.startUploadNetSpeed()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                TrafficBean.WHAT_UPLOAD -> {
                    val entry = msg.obj as Float
                    if(entry > uploadMaxMbps){
                        uploadMaxMbps = entry
                    }
                    Log.d("TAG","UploadEntry = $entry")
                    mViewBinding.tvSpeedTitle.text = "上传中..."
                    mViewBinding.sectorProgress.setSpeed(entry)
                    mViewBinding.tvSpeedValue.text = entry.toString()
                    updateCount++
                    if(updateCount >= 70){
                        updateCount = 0
                        removeMessages(TrafficBean.WHAT_UPLOAD)
                        mViewBinding.sectorProgress.setSpeed(0F)
                        mViewBinding.tvSpeedValue.text = "--"
                        mViewBinding.tvSpeedTitle.text = ""
                        mViewBinding.tvUploadValue.text = "${uploadMaxMbps} Mbps"
                        isTest = false
                        mViewModel.cancel()
                        mTrafficBean.stopNetSpeed()
                        mViewBinding.btnStart.text = "重新测速"
                    }
                }
                else -> {
                    Log.d("TAG","handler else")
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    override fun ActivitySpeedBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(tvAppName)
        btnStart.setBlockingOnClickListener {
            // Ignores taps while a test is running, so two sampler runs cannot overlap.
            if(isTest){
                return@setBlockingOnClickListener
            }
            isTest = true
            downloadMaxMbps = 0F
            uploadMaxMbps = 0F
            btnStart.text = "测速中"
            tvDownloadValue.text = "-- Mbps"
            tvUploadValue.text = "-- Mbps"
            mViewModel.download()
            mTrafficBean.startCalculateNetSpeed()
        }
    }

    override fun onDestroy() {
        // Queued samples are dropped first, so none reach the views after the sampler and network
        // work are stopped.
        handler.removeCallbacksAndMessages(null)
        mTrafficBean.stopNetSpeed()
        mViewModel.clearNet()
        super.onDestroy()
    }
}

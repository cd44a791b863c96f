/*
 * Runs the speed test inside a fragment. A tap starts the download phase in NetViewModel and the
 * TrafficBean sampling. Float samples arrive on a main-thread Handler, which drives the gauge,
 * records the peak and counts samples. At 70 samples it hands off to upload, and after 70 more it
 * finishes and re-enables the button. The counters and isTest flag are fields the handler and the
 * click listener both read and write.
 */
package com.zeus.cleanking.module.net

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.fragment.app.viewModels
import com.zeus.cleanking.base.BaseFragment
import com.zeus.cleanking.databinding.ActivitySpeedBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.TrafficBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SpeedFragment: Hilt_SpeedFragment<ActivitySpeedBinding>() {

    private val mViewModel: NetViewModel by viewModels()

    /**
     * Highest sample seen in each phase; cleared when a new test starts.
     */
    private var downloadMaxMbps = 0F
    private var uploadMaxMbps = 0F
    /**
     * Shared by both phases and reset to 0 when a phase ends.
     */
    private var updateCount = 0
    /**
     * Set by the tap and cleared only when the upload phase finishes.
     */
    private var isTest = false
    /**
     * Built on first use, after the handler field below has been assigned.
     */
    private val mTrafficBean: TrafficBean by lazy {
        TrafficBean(handler)
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                TrafficBean.WHAT_DOWNLOAD -> try {
                    // A non-Float obj throws here; the catch prints it and skips the sample.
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
            // A tap during a test returns early.
            if(isTest){
                return@setBlockingOnClickListener
            }
            isTest = true
            // Peaks start from 0 so the first sample of each phase becomes the new maximum.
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
        // Drops the sampler and queued samples so no speed reaches the views once they are gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

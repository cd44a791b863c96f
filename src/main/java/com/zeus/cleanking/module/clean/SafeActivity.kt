/*
 * Shows a scan of external storage with a scan line that sweeps up and down the screen and a list
 * of file paths that changes as it runs, then switches to a success state. When the view is set
 * up, initView collects the files. Tapping start calls anim, which launches a background loop that
 * moves the line, and starts a CountDownTimer that shows one path every 50 ms. The timer's
 * onFinish sets isFinish, which ends the loop. onDestroy sets the same flag and cancels the timer.
 */
package com.zeus.cleanking.module.clean

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Environment
import androidx.core.content.ContextCompat
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivitySafeBinding
import com.zeus.cleanking.ext.dp2px
import com.zeus.cleanking.ext.hide
import com.zeus.cleanking.ext.screenHeight
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.utils.ScreenUtil
import java.io.File
import java.util.concurrent.Executors

class SafeActivity : BaseActivity<ActivitySafeBinding>() {
    private var widgetHeight = 0
    private var height = 0
    private val EXTERNAL_PATH = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Written by the timer's onFinish and by onDestroy; the loop in anim keeps running until this
     * becomes true.
     */
    private var isFinish = false
    /**
     * Direction of the scan line: true moves it up (height shrinks), false moves it down.
     */
    var isTop = true
    private var timer: CountDownTimer? = null


    companion object {
        fun launch(context: Context?) {
            context?.let {
                val intent = Intent(it, SafeActivity::class.java)
                it.startActivity(intent)
            }
        }

        const val interval = 50L
    }

    private val speed = 3.0f


    override fun ActivitySafeBinding.initView() {
        val binding = this
        ScreenUtil.setStatusBarHeightToPadding(binding.appBar)

        // The walk runs once, when the view is set up, and keeps every non-directory file under
        // the storage root in random order; the list does not change afterwards.
        val listFile = File(EXTERNAL_PATH).walk().filter { !it.isDirectory }.shuffled().toList()

        binding.ivBack.setBlockingOnClickListener { finish() }

        binding.tvStart.setBlockingOnClickListener {
            // Disabling the button stops a second tap from starting another animation thread and
            // timer.
            binding.tvStart.isEnabled = false
            anim()

            var list: List<File> = listFile

            // The cap bounds the countdown at 100 × 50 ms = 5 s; with 30 files it lasts 1.5 s.
            if (listFile.size > 100) {
                list = listFile.take(100)
            }

            timer = object : CountDownTimer(list.size * interval, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // The first tick may report the full duration, which would point one past the end
                    val file = list[(millisUntilFinished / interval).toInt().coerceAtMost(list.size - 1)]
                    binding.tvScan.text = "正在扫描 : ${file.absolutePath}"
                }

                override fun onFinish() {
                    binding.tvScan.text = ""

                    isFinish = true

                    binding.tvStart.hide()
                    binding.line.hide()
                    binding.tvSafeState.text = "非常安全"
                    binding.tvSafeState.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(this@SafeActivity, R.drawable.ic_safe_success),
                        null,
                        null
                    )
                }
            }.start()
        }
    }


    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }


    /**
     * Every 8 ms the background thread posts one step to the UI thread, so height and isTop change
     * only on the main thread.
     */
    internal fun anim() {
        widgetHeight = screenHeight()

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            while (!isFinish) {
                Thread.sleep(8)

                runOnUiThread {
                    // isTop starts true and height starts at 0, so the first step goes below zero,
                    // turns the line downward and clamps it to 0; it then moves down until it
                    // passes the screen height.
                    if (isTop) {
                        height -= dp2px(speed)
                        if (height < 0) {
                            isTop = false
                            mViewBinding.line.setImageResource(R.drawable.detection_down)
                            height = 0
                        }
                    } else {
                        height += dp2px(speed)
                        if (height > widgetHeight) {
                            isTop = true
                            mViewBinding.line.setImageResource(R.drawable.detection_up)
                            height = widgetHeight
                        }
                    }
                    mViewBinding.line.y =height.toFloat()
                }
            }
        }
        // The thread ends once the loop does.
        executor.shutdown()
    }

    override fun onDestroy() {
        // Ends the background loop and the scan countdown so neither updates this activity's views.
        isFinish = true
        timer?.cancel()
        super.onDestroy()

    }
}

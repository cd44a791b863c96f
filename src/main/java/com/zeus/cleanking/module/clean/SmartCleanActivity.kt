/*
 * Shows a rotating scan with a percentage counter, then reveals per-category counts of photos,
 * videos, audio, documents and downloads, each entry opening a file list. initView runs the
 * animation and gates the category taps on isComplete. initRequestData asks FileManager for each
 * category, fills in the counts, and writes a summary of the total file count and total size. The
 * summary is computed again each time a DeleteEvent is delivered to updateEvent.
 */
package com.zeus.cleanking.module.clean

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.animation.LinearInterpolator
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivitySmartCleanBinding
import com.zeus.cleanking.ext.hide
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.module.more.DeleteEvent
import com.zeus.cleanking.module.more.FileListActivity
import com.zeus.cleanking.utils.EventBusRegister
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.file.FileManager
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
class SmartCleanActivity : BaseActivity<ActivitySmartCleanBinding>() {
    companion object {
        fun launch(context: Context?) {
            context?.let {
                val intent = Intent(it, SmartCleanActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Becomes true only in the animator's end callback; until then the category taps do nothing.
     */
    private var isComplete = false

    override fun ActivitySmartCleanBinding.initView() {
        val binding = this
        ScreenUtil.setStatusBarHeightToPadding(binding.appBar)

        binding.ivBack.setBlockingOnClickListener { finish() }
        binding.viewPhoto.setBlockingOnClickListener {
            if (isComplete) {
                FileListActivity.launch(this@SmartCleanActivity, FileListActivity.TYPE_IMAGE)
            }
        }

        binding.viewVideo.setBlockingOnClickListener {
            if (isComplete) {
                FileListActivity.launch(this@SmartCleanActivity, FileListActivity.TYPE_VIDEO)
            }
        }

        binding.viewAudio.setBlockingOnClickListener {
            if (isComplete) {
                FileListActivity.launch(this@SmartCleanActivity, FileListActivity.TYPE_AUDIO)
            }
        }

        binding.viewDoc.setBlockingOnClickListener {
            if (isComplete) {
                FileListActivity.launch(this@SmartCleanActivity, FileListActivity.TYPE_DOC)
            }
        }

        binding.viewDownload.setBlockingOnClickListener {
            if (isComplete) {
                FileListActivity.launch(this@SmartCleanActivity, FileListActivity.TYPE_DOWNLOAD)
            }
        }

        //动画
        val animator = ObjectAnimator.ofFloat(binding.ivSmartBg, "rotation", 0f, 360f)
        animator.duration = 1000
        // A repeat count of 4 gives five runs of 1000 ms, so the scan lasts about 5000 ms.
        animator.repeatCount = 4
        animator.interpolator = LinearInterpolator()
        animator.start()

        animator.addUpdateListener {
            // currentPlayTime counts across all repeats, so it reaches about 5000 ms and 5000 / 50
            // gives 100%; halfway through, at 2500 ms, the label shows 50%.
            val step = it.currentPlayTime / 50
            binding.tvStorageValue.text = "$step%"
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // onAnimationEnd runs once, after the last repeat rather than after each run, so the
            // result view and the taps unlock together.
            override fun onAnimationEnd(animation: Animator) {
                Log.e("TAG", "initView: doOnEnd")
                binding.tvPhotoState.text = "去清理"
                binding.tvVideoState.text = "去清理"
                binding.tvAudioState.text = "去清理"
                binding.tvDocState.text = "去清理"
                binding.tvDownloadState.text = "去清理"

                binding.groupScan.hide()
                binding.groupSuccess.show()

                isComplete = true
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Each call replaces every label with fresh totals, so it can run again after a deletion
     * without leaving stale numbers.
     */
    override fun initRequestData() {
        val fileManager = FileManager.getInstance()
        val images = fileManager.getImageFolders(this)

        // The count and the byte total both cover the images of every folder.
        val countPhoto = images.sumOf { it.imageList?.size ?: 0 }
        // Starts with the image bytes; the other categories are added below so the summary shows
        // one combined size.
        var size = images.sumOf { it.totalSize }
        mViewBinding.tvPhotoSize.text = "(${countPhoto}张)"
        val videos = fileManager.getVideos(this)
        val videoSize = videos.sumOf { i -> i.size }
        mViewBinding.tvVideoSize.text = "(${videos.size}个)"

        val musics = fileManager.getMusics(this)
        val musicSize = musics.sumOf { i -> i.size }
        mViewBinding.tvAudioSize.text = "(${musics.size}个)"

        val docs = fileManager.getFilesByType(this, 0)
        val docSize = docs.sumOf { it.size }
        mViewBinding.tvDocSize.text = "(${docs.size}个)"

        val absolutePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val downloads = fileManager.getFileByDir(absolutePath)
        val downloadSize = downloads.sumOf { it.size }
        mViewBinding.tvDownloadSize.text = "(${downloads.size}个)"


        size += videoSize
        size += musicSize
        size += docSize
        size += downloadSize

        // The photo count covers the images in all folders, while the other categories count their
        // entries as returned.
        val all =
            countPhoto + videos.size + musics.size + docs.size + downloads.size
        mViewBinding.tvHint.text = "$all 个文件需要清理\n全部清理后，可以节省空间 ${size.transformUnit()}"
    }

    override fun initLiveDataObserve() {
    }


    @Subscribe
    fun updateEvent(event: DeleteEvent) {
        initRequestData()
    }

}

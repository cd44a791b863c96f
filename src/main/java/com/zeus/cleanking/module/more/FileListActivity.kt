/*
 * Lists one category of local files (photos, videos, audio, documents or the Downloads folder) and
 * lets the user select and delete them. launch passes the category as an intent extra. The
 * category sets the title, the list layout and which of two adapters is used. initLiveDataObserve
 * loads the files through FileManager into that adapter. Both adapters report selection counts
 * through constructor callbacks that rewrite the delete button label, and a delete refreshes the
 * list after a 2000 ms delay and posts a DeleteEvent through EventBusUtils.
 */
package com.zeus.cleanking.module.more

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.cleanking.databinding.ActivityFileListBinding
import com.zeus.cleanking.ext.hide
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.show
import com.zeus.cleanking.ext.toast
import com.zeus.cleanking.utils.EventBusUtils
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.file.FileManager
import com.zeus.cleanking.utils.file.FileUtils
import com.zeus.cleanking.utils.postOnMainThread
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt generates Hilt_FileListActivity on top of BaseDbActivity, and this class extends it with
 * its binding and MoreViewModel types.
 */
@AndroidEntryPoint(BaseDbActivity::class)
class FileListActivity : Hilt_FileListActivity<ActivityFileListBinding, MoreViewModel>() {
    companion object {
        private const val EXTRA_FILE_TYPE = "extra_file_type"
        /**
         * Category codes carried in the intent extra. Every when in this class switches on them,
         * and any other value matches no branch.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 2
        const val TYPE_DOC = 4
        const val TYPE_DOWNLOAD = 5

        /**
         * A null activity is ignored. The screen is started for a result with request code 0, so
         * the caller's onActivityResult sees that code.
         */
        fun launch(activity: Activity?, type: Int) {
            if (activity == null) return
            val intent = Intent(activity, FileListActivity::class.java)
            intent.putExtra(EXTRA_FILE_TYPE, type)
            activity.startActivityForResult(intent, 0)
        }
    }

    /**
     * Shared by photos and videos. The callback gets the current selection count, and the label
     * counts photos and videos with different measure words.
     */
    private val imgOrVideoAdapter: ImgVideoAdapter by lazy {
        ImgVideoAdapter {
            mViewBinding.btnClean.text = if (type == TYPE_IMAGE) "删除选中(${it}张)" else "删除选中(${it}个)"
        }
    }

    /**
     * Used for audio, documents and downloads. Its callback likewise turns the selection count
     * into the delete button label.
     */
    private val fileAdapter: FileAdapter by lazy {
        FileAdapter {
            mViewBinding.btnClean.text = "删除选中(${it}个)"
        }
    }

    /**
     * Public Downloads directory path, read only by the TYPE_DOWNLOAD branch of setData.
     */
    private val absolutePath: String by lazy {
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).absolutePath
    }

    /**
     * Falls back to -1 when the extra is missing, and initView treats that as invalid.
     */
    private val type by lazy { intent.getIntExtra(EXTRA_FILE_TYPE, -1) }

    override fun ActivityFileListBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        // finish() does not leave this method, so the setup below still runs; with -1 no branch of
        // the when matches and rvFile gets no adapter.
        if (type == -1) {
            finish()
        }
        ivBack.setOnClickListener { finish() }
        tvTitle.text = getFileTitle()
        rvFile.apply {
            when (type) {
                // Photos and videos use a three-column grid; the other categories use a vertical
                // list.
                TYPE_IMAGE, TYPE_VIDEO -> {
                    layoutManager = GridLayoutManager(this@FileListActivity, 3)
                    adapter = imgOrVideoAdapter
                }

                TYPE_AUDIO, TYPE_DOC, TYPE_DOWNLOAD -> {
                    layoutManager = LinearLayoutManager(this@FileListActivity)
                    adapter = fileAdapter
                }
            }
        }
        loading.root.setBlockingOnClickListener {

        }
        // setAllSelectType returns the resulting selection count, so checking the box over 12
        // items makes the label show 12, and unchecking it is expected to show 0.
        cbCheck.setOnCheckedChangeListener { _, isChecked ->
            when (type) {
                TYPE_IMAGE, TYPE_VIDEO -> {
                    val count = imgOrVideoAdapter.setAllSelectType(isChecked)
                    btnClean.text = if (type == TYPE_IMAGE) "删除选中(${count}张)" else "删除选中(${count}个)"
                }

                TYPE_AUDIO, TYPE_DOC, TYPE_DOWNLOAD -> {
                    val count = fileAdapter.setAllSelectType(isChecked)
                    btnClean.text = "删除选中(${count}个)"
                }
            }
        }
        // Nothing happens when no item is selected. Otherwise the loading overlay stays visible
        // until the delayed callback hides it.
        btnClean.setOnClickListener {
            when (type) {
                TYPE_IMAGE, TYPE_VIDEO -> {
                    if (imgOrVideoAdapter.getSelectList().isNotEmpty()) {
                        loading.root.show()
                        // The returned count decides the empty view: zero shows tvEmpty once the
                        // refresh runs.
                        val count = imgOrVideoAdapter.deleteSelect()
                        // The refresh runs 2000 ms later and is skipped if the activity is
                        // finishing by then. The DeleteEvent is posted either way, as the files
                        // are already gone.
                        postOnMainThread(2000) {
                            EventBusUtils.postEvent(DeleteEvent(type))
                            if (isFinishing) return@postOnMainThread
                            imgOrVideoAdapter.notifyDataSetChanged()
                            if (count == 0) {
                                tvEmpty.show()
                            }
                            toast("删除完成")
                            loading.root.hide()
                        }
                    }
                }

                TYPE_AUDIO, TYPE_DOC, TYPE_DOWNLOAD -> {
                    // Same flow as the photo/video branch, but with the file adapter's selectList
                    // property.
                    if (fileAdapter.selectList.isNotEmpty()) {
                        loading.root.show()
                        val count = fileAdapter.deleteSelect()
                        postOnMainThread(2000) {
                            EventBusUtils.postEvent(DeleteEvent(type))
                            if (isFinishing) return@postOnMainThread
                            fileAdapter.notifyDataSetChanged()
                            if (count == 0) {
                                tvEmpty.show()
                            }
                            toast("删除完成")
                            loading.root.hide()
                        }
                    }
                }
            }

        }
    }

    /**
     * Loads the file list here, since initRequestData is empty. The FileManager queries in setData
     * run on whatever thread calls this method.
     */
    override fun initLiveDataObserve() {
        setData(type)
    }

    /**
     * Turns the FileManager results for one category into adapter beans. An empty result shows
     * tvEmpty, but the empty list is still passed to the adapter. Any other type code loads
     * nothing.
     */
    private fun setData(type: Int) {
        when (type) {
            TYPE_IMAGE -> {
                val imgList = FileManager.getInstance().getImageFolders(this)
                val imageOrVideoList: MutableList<ImageOrVideoBean> = ArrayList()
                for (imgFolder in imgList) {
                    // Folders with a null image list are skipped. Each entry is a name joined to
                    // its folder, so folder "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg".
                    val imageList = imgFolder.imageList ?: continue
                    for (img in imageList) {
                        imageOrVideoList.add(
                            ImageOrVideoBean(
                                imgFolder.dir + "/" + img, FileType.IMAGE
                            )
                        )
                    }
                }
                if (imageOrVideoList.isEmpty()) {
                    mViewBinding.tvEmpty.show()
                }
                imgOrVideoAdapter.setData(imageOrVideoList)
            }

            TYPE_AUDIO -> {
                val musicList = FileManager.getInstance().getMusics(this)
                val fileBeans: MutableList<FileBean> = ArrayList()
                for (music in musicList) {
                    fileBeans.add(
                        FileBean(
                            music.path, FileType.AUDIO, music.size, music.duration, music.name
                        )
                    )
                }
                if (fileBeans.isEmpty()) {
                    mViewBinding.tvEmpty.show()
                }
                fileAdapter.setData(fileBeans)
            }

            TYPE_VIDEO -> {
                val videoList = FileManager.getInstance().getVideos(this)
                val imageOrVideoList: MutableList<ImageOrVideoBean> = ArrayList()
                for (video in videoList) {
                    imageOrVideoList.add(
                        ImageOrVideoBean(video.path, FileType.VIDEO, video.size, video.duration)
                    )
                }
                if (imageOrVideoList.isEmpty()) {
                    mViewBinding.tvEmpty.show()
                }
                imgOrVideoAdapter.setData(imageOrVideoList)
            }

            TYPE_DOC -> {
                val docList = FileManager.getInstance().getFilesByType(
                    this, 0
                )
                val fileBeans: MutableList<FileBean> = ArrayList()
                for (doc in docList) {
                    fileBeans.add(
                        FileBean(doc.path, FileType.DOC, doc.size, 0, FileUtils.getFileName(doc.path))
                    )
                }
                if (fileBeans.isEmpty()) {
                    mViewBinding.tvEmpty.show()
                }
                fileAdapter.setData(fileBeans)
            }

            TYPE_DOWNLOAD -> {
                val downloadList =
                    FileManager.getInstance().getFileByDir(absolutePath)
                val fileBeans: MutableList<FileBean> = ArrayList()
                for (download in downloadList) {
                    fileBeans.add(
                        FileBean(
                            download.path,
                            getType(download.path),
                            download.size,
                            0,
                            FileUtils.getFileName(download.path)
                        )
                    )
                }
                if (fileBeans.isEmpty()) {
                    mViewBinding.tvEmpty.show()
                }
                fileAdapter.setData(fileBeans)
            }
        }
    }

    // Maps a file path to its FileType by extension
    private fun getType(filePath: String): FileType {
        // Lowercasing makes the checks case-insensitive, so "Song.MP3" is AUDIO and "Report.PDF"
        // falls through to FILE.
        val path = filePath.lowercase(Locale.getDefault())
        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(
                ".gif"
            )
        ) {
            return FileType.IMAGE
        }
        if (path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".wmv")) {
            return FileType.VIDEO
        }
        if (path.endsWith(".wma") || path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(
                ".rm"
            ) || path.endsWith(".ram")
        ) {
            return FileType.AUDIO
        }
        if (path.endsWith(".doc") || path.endsWith(".docx") || path.endsWith(".xls") || path.endsWith(
                ".xlsx"
            ) || path.endsWith(".ppt") || path.endsWith(".pptx")
        ) {
            return FileType.DOC
        }
        return FileType.FILE
    }

    /**
     * An unknown type gives an empty title.
     */
    private fun getFileTitle(): String {
        return when (type) {
            TYPE_IMAGE -> "照片"
            TYPE_AUDIO -> "音频"
            TYPE_VIDEO -> "视频"
            TYPE_DOC -> "文档"
            TYPE_DOWNLOAD -> "下载"
            else -> ""
        }
    }

    override fun initRequestData() {}
}

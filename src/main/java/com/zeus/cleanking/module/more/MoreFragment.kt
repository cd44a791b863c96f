/*
 * Builds the storage screen: five category tiles that each open FileListActivity with a type code,
 * an overall used-versus-total storage line, and per-category file counts and sizes. Data loads
 * only after the whole storage permission group is granted; getMemorySize and getTypeMemory then
 * fill the labels through mViewBinding. A DeleteEvent handled by updateEvent reruns the overall
 * line and the one category named by its type, so the same type codes drive launching, loading and
 * refreshing.
 */
package com.zeus.cleanking.module.more

import android.os.Environment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zeus.cleanking.base.BaseFragment
import com.zeus.cleanking.databinding.FragmentMoreBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.utils.EventBusRegister
import com.zeus.cleanking.utils.MemoryUtil
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.file.FileManager
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
class MoreFragment : BaseFragment<FragmentMoreBinding>() {

    override fun FragmentMoreBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(tvAppName)
        // Each tile passes the same type constant that getTypeMemory switches on, so a tile and
        // its size label refer to one category.
        viewPhoto.setBlockingOnClickListener {
            FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_IMAGE)
        }
        viewVideo.setBlockingOnClickListener {
            FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_VIDEO)
        }
        viewAudio.setBlockingOnClickListener {
            FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_AUDIO)
        }
        viewFile.setBlockingOnClickListener {
            FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_DOC)
        }
        viewDownload.setBlockingOnClickListener {
            FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_DOWNLOAD)
        }
    }

    override fun initRequestData() {
        // Nothing loads until the permission request reports every permission granted; a partial
        // grant leaves the labels as the layout set them.
        applyPermission {
            getMemorySize()
            getTypeMemory(FileListActivity.TYPE_IMAGE)
            getTypeMemory(FileListActivity.TYPE_VIDEO)
            getTypeMemory(FileListActivity.TYPE_AUDIO)
            getTypeMemory(FileListActivity.TYPE_DOC)
            getTypeMemory(FileListActivity.TYPE_DOWNLOAD)
        }
    }

    override fun initLiveDataObserve() {

    }

    private fun getMemorySize() {
        MemoryUtil.queryStorage { allMemory, freeMemory ->
            val usedMemory = allMemory - freeMemory
            mViewBinding.tvStorageSize.text =
                ((usedMemory / allMemory) * 100).toInt().toString() + "%"
            mViewBinding.tvStorageValue.text =
                "已用 " + MemoryUtil.getUnit(usedMemory) + " . " + "共 " + MemoryUtil.getUnit(
                    allMemory
                )
        }
    }

    private fun applyPermission(success: (() -> Unit)? = null) {
        XXPermissions.with(fragmentActivity)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all)
                        success?.invoke()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Only a permanent denial opens the permission settings page for the denied
                    // permissions; an ordinary denial does nothing, so the data stays unloaded.
                    if (never)
                        XXPermissions.startPermissionActivity(fragmentActivity, permissions)
                }
            })
    }

    private fun getTypeMemory(type: Int) {
        // A type code outside these five matches no branch and changes no label.
        when (type) {
            FileListActivity.TYPE_IMAGE -> {
                // The count and the size cover the images of every folder.
                val list = FileManager.getInstance().getImageFolders(fragmentActivity)
                var count = 0
                list.forEach {
                    // A folder with a null imageList adds zero; folders holding 3, null and 5
                    // images give a count of 8.
                    count += (it.imageList?.size ?: 0)
                }
                // Size comes from each folder's totalSize rather than from the individual images.
                val size = list.sumOf { it.totalSize }.transformUnit()
                mViewBinding.tvPhotoSize.text =
                    "${count}张 $size"
            }
            FileListActivity.TYPE_AUDIO -> {
                // The label shows the number of tracks found and their summed size.
                val list = FileManager.getInstance().getMusics(fragmentActivity)
                val total = list.sumOf {
                    it.size
                }
                val size = total.transformUnit()
                mViewBinding.tvAudioSize.text =
                    "${list.size}个 $size"
            }
            FileListActivity.TYPE_VIDEO -> {
                val list = FileManager.getInstance().getVideos(fragmentActivity)
                val total = list.sumOf {
                    it.size
                }
                val size = total.transformUnit()
                mViewBinding.tvVideoSize.text =
                    "${list.size}个 $size"
            }
            FileListActivity.TYPE_DOC -> {
                val list = FileManager.getInstance()
                    .getFilesByType(fragmentActivity, 0)
                val total = list.sumOf { it.size }
                val size = total.transformUnit()
                mViewBinding.tvWordSize.text =
                    "${list.size}个 $size"
            }
            FileListActivity.TYPE_DOWNLOAD -> {
                val sdPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                val list = FileManager.getInstance().getFileByDir(sdPath)
                val total = list.sumOf { it.size }
                val size = total.transformUnit()
                mViewBinding.tvDownloadSize.text =
                    "${list.size}个 $size"
            }
        }
    }

    /**
     * After a deletion, overall storage is recomputed along with only the tile for the event's
     * type. Any other code matches no branch, so only the storage line refreshes.
     */
    @Subscribe
    fun updateEvent(event: DeleteEvent) {
        getMemorySize()
        // The event's type picks which single category label is recomputed.
        getTypeMemory(event.type)
    }
}

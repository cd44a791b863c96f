/*
 * Serves as the home screen of the cleaning tool. Its buttons open feature activities, and the
 * file-related ones go through applyPermission so they launch only after storage access is
 * granted. On first run it shows an agreement dialog and closes the host activity if the user
 * refuses. Once storage is granted, getMemorySize fills the storage bar and getTypeMemory fills
 * each category's count and size label. A DeleteEvent later reruns both so the numbers match what
 * is left.
 */
package com.zeus.cleanking.module.clean

import android.os.Environment

import androidx.appcompat.widget.PopupMenu

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseFragment
import com.zeus.cleanking.databinding.FragmentCleanBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.toast
import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.module.agreement.AgreementActivity
import com.zeus.cleanking.module.agreement.AgreementDialog
import com.zeus.cleanking.module.app.AppUninstallActivity
import com.zeus.cleanking.module.clean.wechat.WechatCleanActivity
import com.zeus.cleanking.module.more.DeleteEvent
import com.zeus.cleanking.module.more.FileListActivity
import com.zeus.cleanking.utils.EventBusRegister
import com.zeus.cleanking.utils.MemoryUtil
import com.zeus.cleanking.utils.ScreenUtil
import com.zeus.cleanking.utils.SpUtils
import com.zeus.cleanking.utils.file.FileManager

import org.greenrobot.eventbus.Subscribe

@EventBusRegister
class CleanFragment : BaseFragment<FragmentCleanBinding>() {


    /**
     * initView is an extension on the binding, so this is the binding and the views can be reached
     * directly.
     */
    override fun FragmentCleanBinding.initView() {
        val binding = this
        ScreenUtil.setStatusBarHeightToPadding(binding.tvAppName)

        // The clean, image, video, audio, document and download entries wait for the storage
        // grant; the app, optimize, safe and cool entries launch at once with no storage check.
        binding.tvClean.setBlockingOnClickListener {
            applyPermission {
                WechatCleanActivity.launch(fragmentActivity)
            }
        }
        binding.tvApp.setBlockingOnClickListener {
            AppUninstallActivity.launch(fragmentActivity)
        }
        binding.tvOptimize.setBlockingOnClickListener {
            OptimizeActivity.launch(fragmentActivity)
        }
        binding.tvSafe.setBlockingOnClickListener {
            SafeActivity.launch(fragmentActivity)
        }
        binding.tvCool.setBlockingOnClickListener {
            CoolActivity.launch(fragmentActivity)
        }
        binding.ivSetting.setBlockingOnClickListener {
            // The menu is anchored to the settings icon. The listener returns false for every
            // item, and any id other than the two matched does nothing.
            val menu = PopupMenu(fragmentActivity, binding.ivSetting)
            menu.menuInflater.inflate(R.menu.option_menu, menu.menu)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_agreement -> AgreementActivity.launch(fragmentActivity)
                    R.id.menu_version -> toast("当前为最新版本")
                }
                false
            }
            menu.show()
        }

        binding.tvImg.setBlockingOnClickListener {
            applyPermission {
                FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_IMAGE)
            }
        }
        binding.viewVideo.setBlockingOnClickListener {
            applyPermission {
                FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_VIDEO)
            }
        }
        binding.viewAudio.setBlockingOnClickListener {
            applyPermission {
                FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_AUDIO)
            }
        }
        binding.viewFile.setBlockingOnClickListener {
            applyPermission {
                FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_DOC)
            }
        }
        binding.viewDownload.setBlockingOnClickListener {
            applyPermission {
                FileListActivity.launch(fragmentActivity, FileListActivity.TYPE_DOWNLOAD)
            }
        }

        // A missing key reads as false, so a fresh install always takes the agreement branch.
        if (!SpUtils.getBoolean("key_agreement_state", false)) {
            // A dialog restored after recreation has lost its listener; the new one replaces it.
            (childFragmentManager.findFragmentByTag("Agreement") as? AgreementDialog)?.dismissAllowingStateLoss()
            // Refusing finishes the host activity. Accepting requests storage, and the data loads
            // only when isAll reports that every requested permission was granted.
            val dialog = AgreementDialog { result ->
                if (!result) {
                    fragmentActivity.finish()
                } else {
                    applyPermission { isAll ->
                        if (isAll) {
                            XXPermissions.with(this@CleanFragment).permission(Permission.READ_PHONE_STATE)
                            getMemorySize()
                            getTypeMemory(FileListActivity.TYPE_VIDEO)
                            getTypeMemory(FileListActivity.TYPE_AUDIO)
                            getTypeMemory(FileListActivity.TYPE_DOC)
                            getTypeMemory(FileListActivity.TYPE_DOWNLOAD)
                        }
                    }
                }
            }
            // The tag must match the one looked up above, or a restored copy would not be found
            // and dismissed.
            dialog.show(childFragmentManager, "Agreement")
        } else {
            // Here the Boolean from onGranted is ignored, so the data loads even when only part of
            // the storage group was granted, unlike the agreement branch.
            applyPermission {
                XXPermissions.with(this@CleanFragment).permission(Permission.READ_PHONE_STATE)
                getMemorySize()
                getTypeMemory(FileListActivity.TYPE_VIDEO)
                getTypeMemory(FileListActivity.TYPE_AUDIO)
                getTypeMemory(FileListActivity.TYPE_DOC)
                getTypeMemory(FileListActivity.TYPE_DOWNLOAD)
            }
        }

    }

    /**
     * Refreshes the storage bar and then only the category that was deleted from. TYPE_IMAGE has
     * no branch in getTypeMemory, so a delete of that type refreshes only the storage bar.
     */
    @Subscribe
    fun updateEvent(event: DeleteEvent) {
        // Because the storage bar is refreshed before the category, a type with no branch still
        // updates the total.
        getMemorySize()
        getTypeMemory(event.type)
    }


    private fun getMemorySize() {
        // The callback supplies total and free space, and used space is derived as total minus
        // surplus.
        MemoryUtil.queryStorage { total, surplus ->
            val used = total - surplus
            // The same whole-number percentage drives both the progress bar and its text label, so
            // the two always agree.
            val progress = (used / total * 100).toInt()
            mViewBinding.pbStorage.progress = progress
            mViewBinding.tvStorageValue.text = "$progress%"
            // MemoryUtil.getUnit formats used and total separately and joins them as "used /
            // total".
            val storage = "${MemoryUtil.getUnit(used)} / ${MemoryUtil.getUnit(total)}"
            mViewBinding.tvStorageSize.text = storage
        }
    }

    /**
     * The type codes are those passed to FileListActivity.launch; TYPE_DOWNLOAD is the public
     * Downloads folder. Any other code leaves every label unchanged.
     */
    private fun getTypeMemory(type: Int) {
        // The size is the sum of file.size over the returned list. For example, two files of 1000
        // and 500 give 1500, and the label shows 2个 followed by 1500 passed through transformUnit.
        var size: Long = 0
        when (type) {
            FileListActivity.TYPE_VIDEO -> {
                val files = FileManager.getInstance().getVideos(fragmentActivity)
                for (file in files) {
                    size += file.size
                }
                val unit = size.transformUnit()
                mViewBinding.tvVideoSize.text = "${files.size}个 $unit"
            }
            FileListActivity.TYPE_AUDIO -> {
                val files = FileManager.getInstance().getMusics(fragmentActivity)
                for (file in files) {
                    size += file.size
                }
                val unit = size.transformUnit()
                mViewBinding.tvAudioSize.text = "${files.size}个 $unit"
            }
            FileListActivity.TYPE_DOC -> {
                val files = FileManager.getInstance().getFilesByType(fragmentActivity, 0)
                for (file in files) {
                    size += file.size
                }
                val unit = size.transformUnit()
                mViewBinding.tvWordSize.text = "${files.size}个 $unit"
            }
            FileListActivity.TYPE_DOWNLOAD -> {
                // The Downloads folder is read as a path on disk, unlike the video, audio and
                // document cases, which ask FileManager with the activity as context.
                val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                val files = FileManager.getInstance().getFileByDir(root)
                for (file in files) {
                    size += file.size
                }
                val unit = size.transformUnit()
                mViewBinding.tvDownloadSize.text = "${files.size}个 $unit"
            }
        }
    }

    private fun applyPermission(callback: ((Boolean) -> Unit)? = null) {
        // The whole storage group is requested at once. The callback is optional and receives the
        // all flag from onGranted.
        XXPermissions.with(fragmentActivity).permission(Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        callback?.invoke(all)
                    }

                    // When never is false, the denial is silent and the callback never runs, so
                    // the gated action simply does not happen.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(fragmentActivity, permissions)
                        }
                    }
                })
    }


    /**
     * Left empty because the first data load happens in initView, once the permission request
     * succeeds.
     */
    override fun initRequestData() {
        //view初始化后执行数据请求
    }


    /**
     * Left empty because no LiveData drives this screen; refreshes come from initView and
     * updateEvent.
     */
    override fun initLiveDataObserve() {
        //ViewModel的LiveData数据监听
    }
}

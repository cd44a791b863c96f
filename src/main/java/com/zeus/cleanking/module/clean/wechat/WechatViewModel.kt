package com.zeus.cleanking.module.clean.wechat

import android.os.Environment
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseViewModel
import com.zeus.cleanking.module.more.FileBean
import com.zeus.cleanking.module.more.FileType
import com.zeus.cleanking.utils.file.FileUtils
import java.io.File
import javax.inject.Inject

/**
 * Finds WeChat's junk under its MicroMsg folders on external storage, one category per kind of file.
 */
class WechatViewModel @Inject constructor() : BaseViewModel() {

    /**
     * type is the category's index in [scan]'s result and the code passed to WechatFileActivity.
     */
    data class WxCategory(
        val type: Int,
        val name: String,
        val icon: Int,
        val files: List<FileBean>
    ) {
        val size: Long = files.sumOf { it.size }
    }

    // A file belongs to the category of the first folder below MicroMsg whose name is listed here.
    private class Kind(
        val name: String,
        val icon: Int,
        val fileType: FileType,
        val folders: List<String>
    )

    private val kinds = listOf(
        Kind("缓存垃圾", R.drawable.ic_wx_clean, FileType.FILE, listOf("cache", "temp")),
        Kind("聊天图片", R.drawable.ic_wx_img, FileType.IMAGE, listOf("image", "image2")),
        Kind("聊天视频", R.drawable.ic_wx_video, FileType.VIDEO, listOf("video")),
        Kind("语音消息", R.drawable.ic_wx_audio, FileType.AUDIO, listOf("voice", "voice2")),
        Kind("接收文件", R.drawable.ic_wx_file, FileType.FILE, listOf("Download", "file")),
        Kind("表情包", R.drawable.ic_wx_emoji, FileType.IMAGE, listOf("emoji"))
    )

    private fun roots(): List<File> {
        val storage = Environment.getExternalStorageDirectory()
        return listOf(
            File(storage, "tencent/MicroMsg"),
            File(storage, "Android/data/com.tencent.mm/MicroMsg")
        )
    }

    /**
     * Every category in a fixed order, empty ones included.
     */
    fun scan(): List<WxCategory> {
        val found = kinds.map { mutableListOf<FileBean>() }
        for (root in roots()) {
            root.walkTopDown().filter { it.isFile }.forEach { file ->
                val folders = file.parentFile!!.relativeTo(root).invariantSeparatorsPath.split("/")
                for (folder in folders) {
                    val index = kinds.indexOfFirst { kind ->
                        kind.folders.any { it.equals(folder, ignoreCase = true) }
                    }
                    if (index != -1) {
                        found[index].add(
                            FileBean(file.path, kinds[index].fileType, file.length(), 0, file.name)
                        )
                        break
                    }
                }
            }
        }
        return kinds.mapIndexed { index, kind -> WxCategory(index, kind.name, kind.icon, found[index]) }
    }

    fun name(type: Int): String = kinds[type].name

    fun files(type: Int): List<FileBean> = scan()[type].files

    /**
     * Deletes every file of the given categories from disk.
     */
    fun clean(categories: List<WxCategory>) {
        for (category in categories) {
            category.files.forEach { FileUtils.delete(it.path) }
        }
    }
}

/*
 * Holds one image folder's path, total size and image paths.
 */
package com.zeus.cleanking.utils.file

data class ImgFolderBean(
    var dir: String = "",//当前文件夹的路径
    var totalSize: Long = 0L,//文件夹大小

    var imageList: Array<String>? = null
)

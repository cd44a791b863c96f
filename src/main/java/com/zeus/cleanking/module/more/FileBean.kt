package com.zeus.cleanking.module.more

/**
 * duration is in ms and is 0 for anything but audio.
 */
data class FileBean(
    val path: String,
    val type: FileType,
    val size: Long,
    val duration: Int,
    val name: String
)

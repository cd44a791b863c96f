/*
 * Holds one media file's path, kind, byte size and duration, plus a selection flag.
 */
package com.zeus.cleanking.module.more

data class ImageOrVideoBean(val path: String = "", val type: FileType,
                            val size: Long = 0L, val duration: Long = 0L, var check: Boolean = false)

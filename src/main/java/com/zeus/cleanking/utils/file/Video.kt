/*
 * Holds one video's id, path, name, resolution, size, date and duration.
 */
package com.zeus.cleanking.utils.file

data class Video (
    val id:Int,
    val path:String,
    val name: String,
    val resolution: String,
    val size: Long,
    val date: Long,
    val duration: Long
)

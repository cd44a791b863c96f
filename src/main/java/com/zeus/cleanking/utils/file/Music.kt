/*
 * Holds one audio file's name, path, album, artist, size and duration.
 */
package com.zeus.cleanking.utils.file

data class Music (
    val name: String,
    val path:String,
    val album: String,
    val artist: String,
    val size: Long,
    val duration: Int
)

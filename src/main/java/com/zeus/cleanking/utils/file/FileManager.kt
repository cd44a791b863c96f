package com.zeus.cleanking.utils.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.zeus.cleanking.module.more.FileBean
import com.zeus.cleanking.module.more.FileType
import java.io.File
import java.util.Locale

/**
 * Reads media from the device's MediaStore and files from the file system. MediaStore rows whose
 * file is no longer on disk are skipped, so deleted files drop out of every list.
 */
class FileManager private constructor() {
    companion object {
        private val sInstance = FileManager()

        @JvmStatic
        fun getInstance(): FileManager = sInstance

        // Document suffixes matched by getFilesByType(context, 0)
        private val DOC_SUFFIXES = listOf(".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt")
    }

    /**
     * One ImgFolderBean per folder holding images: its path, the summed size of its images and
     * their file names.
     */
    fun getImageFolders(context: Context): List<ImgFolderBean> {
        val folders = LinkedHashMap<String, MutableList<Pair<String, Long>>>()
        query(
            context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE)
        ) { cursor, file ->
            val dir = file.parent ?: return@query
            folders.getOrPut(dir) { mutableListOf() }
                .add(file.name to cursor.long(MediaStore.Images.Media.SIZE))
        }
        return folders.map { (dir, images) ->
            ImgFolderBean(dir, images.sumOf { it.second }, images.map { it.first }.toTypedArray())
        }
    }

    fun getVideos(context: Context): List<Video> {
        val videos = mutableListOf<Video>()
        query(
            context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION
            )
        ) { cursor, file ->
            videos.add(
                Video(
                    cursor.long(MediaStore.Video.Media._ID).toInt(),
                    file.path,
                    cursor.string(MediaStore.Video.Media.DISPLAY_NAME) ?: file.name,
                    cursor.string(MediaStore.Video.Media.RESOLUTION) ?: "",
                    cursor.long(MediaStore.Video.Media.SIZE),
                    cursor.long(MediaStore.Video.Media.DATE_ADDED),
                    cursor.long(MediaStore.Video.Media.DURATION)
                )
            )
        }
        return videos
    }

    fun getMusics(context: Context): List<Music> {
        val musics = mutableListOf<Music>()
        query(
            context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION
            )
        ) { cursor, file ->
            musics.add(
                Music(
                    cursor.string(MediaStore.Audio.Media.DISPLAY_NAME) ?: file.name,
                    file.path,
                    cursor.string(MediaStore.Audio.Media.ALBUM) ?: "",
                    cursor.string(MediaStore.Audio.Media.ARTIST) ?: "",
                    cursor.long(MediaStore.Audio.Media.SIZE),
                    cursor.long(MediaStore.Audio.Media.DURATION).toInt()
                )
            )
        }
        return musics
    }

    /**
     * Type 0 gives the documents (doc, docx, xls, xlsx, ppt, pptx, pdf, txt) that MediaStore knows
     * of; any other type gives an empty list.
     */
    fun getFilesByType(context: Context, type: Int): List<FileBean> {
        if (type != 0) return emptyList()
        val files = mutableListOf<FileBean>()
        query(
            context, MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE)
        ) { cursor, file ->
            val name = file.name.lowercase(Locale.ROOT)
            if (DOC_SUFFIXES.any { name.endsWith(it) }) {
                files.add(
                    FileBean(
                        file.path, FileType.DOC,
                        cursor.long(MediaStore.Files.FileColumns.SIZE), 0, file.name
                    )
                )
            }
        }
        return files
    }

    /**
     * Every regular file under the folder, at any depth. A missing folder gives an empty list.
     */
    fun getFileByDir(path: String): List<FileBean> {
        return File(path).walkTopDown()
            .filter { it.isFile }
            .map { FileBean(it.path, FileType.FILE, it.length(), 0, it.name) }
            .toList()
    }

    /**
     * Calls onRow for each row whose DATA file still exists. A null cursor gives no rows.
     */
    private fun query(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        onRow: (Cursor, File) -> Unit
    ) {
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.string(MediaStore.MediaColumns.DATA) ?: continue
                val file = File(path)
                if (file.exists()) {
                    onRow(cursor, file)
                }
            }
        }
    }

    // Absent columns and null values read as null / 0
    private fun Cursor.string(column: String): String? {
        val index = getColumnIndex(column)
        return if (index >= 0) getString(index) else null
    }

    private fun Cursor.long(column: String): Long {
        val index = getColumnIndex(column)
        return if (index >= 0) getLong(index) else 0L
    }
}

package com.zeus.cleanking.utils.file

import java.io.File

object FileUtils {

    /**
     * The last path segment, e.g. "/sdcard/Download/a.pdf" gives "a.pdf".
     */
    fun getFileName(path: String): String = File(path).name

    /**
     * Deletes a file, or a folder with everything under it. Returns false when nothing was there
     * or something could not be deleted.
     */
    fun delete(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}

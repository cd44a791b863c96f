package com.zeus.cleanking.utils

import android.os.Environment
import android.os.StatFs
import com.zeus.cleanking.ext.transformUnit

object MemoryUtil {

    /**
     * Passes the total and available bytes of external storage.
     */
    fun queryStorage(callback: (Double, Double) -> Unit) {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        callback.invoke(statFs.totalBytes.toDouble(), statFs.availableBytes.toDouble())
    }

    /**
     * The same readable size as the file lists, e.g. 13249974108.0 gives "12.34GB".
     */
    fun getUnit(size: Double): String = size.toLong().transformUnit()
}

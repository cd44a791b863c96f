package com.zeus.cleanking.utils

import android.os.Environment
import android.os.StatFs
import java.util.Locale

object MemoryUtil {

    /**
     * Passes the total and available bytes of external storage.
     */
    fun queryStorage(callback: (Double, Double) -> Unit) {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        callback.invoke(statFs.totalBytes.toDouble(), statFs.availableBytes.toDouble())
    }

    /**
     * 1024-based with two decimals, e.g. 13249974108.0 gives "12.34GB".
     */
    fun getUnit(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size
        var index = 0
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return String.format(Locale.US, "%.2f%s", value, units[index])
    }
}

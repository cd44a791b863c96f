package com.zeus.cleanking.utils

import java.util.Locale

object DateUtils {

    /**
     * A duration in ms as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    fun getGapTime(ms: Long): String {
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}

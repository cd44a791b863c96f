package com.zeus.cleanking.module.app

import android.graphics.drawable.Drawable

/**
 * size is the APK's length in bytes; installTime is in milliseconds since the epoch.
 */
data class AppBean(
    val packageName: String,
    val name: String,
    val icon: Drawable,
    val size: Long,
    val installTime: Long
)

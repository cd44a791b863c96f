package com.zeus.cleanking.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs block on the main thread after delay ms.
 */
fun postOnMainThread(delay: Long = 0, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
}

package com.zeus.cleanking.ext

import java.util.Locale

/**
 * Bytes to a readable size, 1024-based: whole bytes below 1 KB, two decimals above, e.g. 1023 gives
 * "1023B" and 1536 gives "1.50KB".
 */
fun Long.transformUnit(): String {
    val kb = 1024.0
    val mb = kb * 1024
    val gb = mb * 1024
    return when {
        this < kb -> "${this}B"
        this < mb -> String.format(Locale.US, "%.2fKB", this / kb)
        this < gb -> String.format(Locale.US, "%.2fMB", this / mb)
        else -> String.format(Locale.US, "%.2fGB", this / gb)
    }
}

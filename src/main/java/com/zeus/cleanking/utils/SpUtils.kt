/*
 * Stores and reads boolean flags in one private preferences file. put writes to disk
 * asynchronously through apply, while reads see the new value at once.
 */
package com.zeus.cleanking.utils

import android.content.Context
import android.content.SharedPreferences
import com.zeus.cleanking.App

object SpUtils {
    private const val SP_NAME = "clean_king"

    private fun sp(): SharedPreferences =
        App.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: Boolean) {
        sp().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = sp().getBoolean(key, default)
}

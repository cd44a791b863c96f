package com.zeus.cleanking.utils

import android.content.Context
import android.content.SharedPreferences
import com.zeus.cleanking.App

object SpUtils {
    private const val SP_NAME = "clean_king"

    private fun sp(): SharedPreferences =
        App.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Accepts Boolean, Int, Long, Float and String; any other type throws.
     */
    fun put(key: String, value: Any) {
        val editor = sp().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass.name}")
        }
        editor.apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = sp().getBoolean(key, default)
}

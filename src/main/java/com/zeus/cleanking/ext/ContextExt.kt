package com.zeus.cleanking.ext

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Without a context the system resources are used.
 */
fun screenWidth(context: Context? = null): Int {
    return (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
}

fun screenHeight(context: Context? = null): Int {
    return (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}

fun dp2px(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Does nothing once the fragment is detached.
 */
fun Fragment.toast(msg: String) {
    context?.toast(msg)
}

package com.zeus.cleanking.utils

import android.content.Context
import android.view.View

object ScreenUtil {

    /**
     * Adds the status bar height to the view's current top padding, so content drawn under a
     * transparent status bar starts below it.
     */
    fun setStatusBarHeightToPadding(view: View) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}

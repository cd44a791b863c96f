package com.zeus.cleanking.ext

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

private const val CLICK_INTERVAL = 500L

/**
 * Taps that come within CLICK_INTERVAL ms of the last accepted tap are dropped. The first tap
 * always passes.
 */
fun View.setBlockingOnClickListener(listener: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= CLICK_INTERVAL) {
            lastClickTime = now
            listener.invoke(it)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun ImageView.loadImage(@DrawableRes res: Int) {
    setImageResource(res)
}

/**
 * Loads a local file path through Glide. Corners are rounded only when radius is above 0, after a
 * center crop so the rounding is not cut away by the view.
 */
fun ImageView.loadImage(path: String, radius: Int, @DrawableRes placeholder: Int?) {
    var request = Glide.with(this).load(path)
    if (radius > 0) {
        request = request.transform(CenterCrop(), RoundedCorners(radius))
    }
    if (placeholder != null) {
        request = request.placeholder(placeholder)
    }
    request.into(this)
}

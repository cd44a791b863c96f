/*
 * Turns the device-wide received or sent byte counter into a repeating speed sample posted to a
 * Handler. Only one sampler runs at a time: start stops any previous one before scheduling its
 * own, and stopNetSpeed removes the pending run.
 */
package com.zeus.cleanking.utils

import android.net.TrafficStats
import android.os.Handler
import android.os.SystemClock

/**
 * Samples the device's byte counters every SAMPLE_INTERVAL ms on handler's thread and sends each
 * speed in Mbps (Float, two decimals) to handler: what 1 for received bytes, what 2 for sent bytes.
 */
class TrafficBean(private val handler: Handler) {
    companion object {
        private const val SAMPLE_INTERVAL = 100L
        const val WHAT_DOWNLOAD = 1
        const val WHAT_UPLOAD = 2
    }

    /**
     * The runnable that currently reschedules itself; null when stopped.
     */
    private var sampler: Runnable? = null

    fun startCalculateNetSpeed() {
        start(WHAT_DOWNLOAD) { TrafficStats.getTotalRxBytes() }
    }

    fun startUploadNetSpeed() {
        start(WHAT_UPLOAD) { TrafficStats.getTotalTxBytes() }
    }

    fun stopNetSpeed() {
        sampler?.let { handler.removeCallbacks(it) }
        sampler = null
    }

    private fun start(what: Int, readBytes: () -> Long) {
        stopNetSpeed()
        // A baseline taken at start, so the first sample covers only the first interval.
        var lastBytes = readBytes()
        var lastTime = SystemClock.elapsedRealtime()
        val runnable = object : Runnable {
            override fun run() {
                val bytes = readBytes()
                val time = SystemClock.elapsedRealtime()
                val seconds = (time - lastTime) / 1000f
                // Bytes times 8 gives bits, and dividing by seconds and by a million gives Mbps;
                // for example, 250000 bytes in 0.1 s gives 20.0. A zero-length interval yields 0
                // instead of dividing by zero.
                val mbps = if (seconds > 0) (bytes - lastBytes) * 8 / seconds / 1_000_000 else 0f
                lastBytes = bytes
                lastTime = time
                // Rounds to two decimals, so 3.14159 becomes 3.14; the result is boxed as the
                // message's obj.
                handler.obtainMessage(what, Math.round(mbps * 100) / 100f).sendToTarget()
                // Reschedules itself, so it keeps running until stopNetSpeed removes it.
                handler.postDelayed(this, SAMPLE_INTERVAL)
            }
        }
        sampler = runnable
        handler.postDelayed(runnable, SAMPLE_INTERVAL)
    }
}

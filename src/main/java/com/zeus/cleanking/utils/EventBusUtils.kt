/*
 * Posts any event to EventBus's default bus for its registered subscribers.
 */
package com.zeus.cleanking.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}

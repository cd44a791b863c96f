package com.zeus.cleanking.utils

/**
 * Marks an activity or fragment that the base classes register with EventBus while it lives.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class EventBusRegister

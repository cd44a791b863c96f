/*
 * Hilt application that stores itself in App.context when onCreate runs.
 */
package com.zeus.cleanking

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    companion object {
        /**
         * Unset before onCreate; reading it earlier throws.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}

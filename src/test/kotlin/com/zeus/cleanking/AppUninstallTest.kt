/*
 * Installs three packages into Robolectric's package manager and reaches the uninstall screen
 * through the main screen's app button. It checks that only the two non-system apps are listed,
 * with name, size and install date, in installation order. Tapping uninstall on the second row
 * must then start an ACTION_DELETE intent for that package.
 */
package com.zeus.cleanking

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zeus.cleanking.module.app.AppUninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUninstallTest {
    /**
     * Each package's sourceDir points to an apk written under external storage with the given byte
     * count. The listed size is expected to come from that file, so 2048 shows as 2.00KB and 1536
     * as 1.50KB. flags defaults to 0, meaning a user app.
     */
    private fun install(name: String, label: String, size: Int, time: Long, flags: Int = 0) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also {
            it.packageName = name
            it.firstInstallTime = time
            it.applicationInfo = ApplicationInfo().apply {
                packageName = name
                nonLocalizedLabel = label
                sourceDir = writeFile("${Environment.getExternalStorageDirectory()}/apk/$name.apk", size).path
                this.flags = flags
            }
        })
    }

    @Test
    fun userAppsListedAndUninstallAsked() {
        install("com.example.alpha", "Alpha", 2048, 1_683_720_000_000)
        install("com.example.beta", "Beta", 1536, 1_704_196_800_000)
        // FLAG_SYSTEM marks this package as one the list must leave out.
        install("com.example.system", "System", 10, 0, ApplicationInfo.FLAG_SYSTEM)
        val controller = MainScreen.open(R.id.tv_app, AppUninstallActivity::class.java)
        val a = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = a.mViewBinding.rvApps
        // Every adapter position needs a laid-out view holder, or the !! fails.
        val rows = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(
            listOf("Alpha 2.00KB 2023-05-10", "Beta 1.50KB 2024-01-02"),
            rows.map { listOf(R.id.tv_app_name, R.id.tv_app_size, R.id.tv_app_time).joinToString(" ") { id -> it.text(id) } }
        )
        rows[1].findViewById<View>(R.id.tv_uninstall).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, next.action)
        // The intent data is "package:" plus the second row's package name.
        assertEquals("package:com.example.beta", next.dataString)
        controller.destroy()
    }
}

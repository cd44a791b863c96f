/*
 * Lists user-installed apps and hands an uninstall request for the tapped one to the system. The
 * list is rebuilt in onResume, so after the system's uninstall screen closes, an app that was
 * removed no longer appears. initView wires the back button and the RecyclerView, and the other
 * init hooks are empty.
 */
package com.zeus.cleanking.module.app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityAppUninstallBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.utils.ScreenUtil
import java.io.File

class AppUninstallActivity : BaseActivity<ActivityAppUninstallBinding>() {
    companion object {
        /**
         * A null context makes launch a no-op.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AppUninstallActivity::class.java))
        }
    }

    private val appAdapter: AppAdapter by lazy {
        AppAdapter {
            // The system asks the user to confirm; the list reloads in onResume afterwards.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:${it.packageName}")))
        }
    }

    override fun ActivityAppUninstallBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        rvApps.layoutManager = LinearLayoutManager(this@AppUninstallActivity)
        rvApps.adapter = appAdapter
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onResume() {
        super.onResume()
        appAdapter.setData(getUserApps())
    }

    /**
     * Installed apps without the system flag, this app excepted.
     */
    private fun getUserApps(): List<AppBean> {
        // Passing 0 asks for no extra flags. The filter drops apps whose flags include FLAG_SYSTEM
        // (flags 0x1 is dropped, 0x0 is kept) and also drops this package itself.
        return packageManager.getInstalledApplications(0)
            .filter { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && it.packageName != packageName }
            .map {
                // Each app costs a label load, an icon load, a length read of its APK file and a
                // package lookup. All of these run on the calling thread, which is the main thread
                // when called from onResume.
                AppBean(
                    it.packageName,
                    it.loadLabel(packageManager).toString(),
                    it.loadIcon(packageManager),
                    File(it.sourceDir).length(),
                    packageManager.getPackageInfo(it.packageName, 0).firstInstallTime
                )
            }
    }
}

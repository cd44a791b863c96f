/*
 * Hosts three tab fragments in one container and switches between them from the bottom navigation
 * bar. Tabs are hidden and shown rather than replaced, so each keeps its views and state while
 * another tab is showing. Every switch goes through show(), which keeps currentFragment pointing
 * at the visible tab.
 */
package com.zeus.cleanking.module

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zeus.cleanking.R
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityMainBinding
import com.zeus.cleanking.module.clean.CleanFragment
import com.zeus.cleanking.module.net.SpeedFragment
import com.zeus.cleanking.module.weather.WeatherFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    companion object {
        /**
         * A null context is ignored, so no activity is started.
         */
        fun launch(context: Context?) {
            context?.run {
                context.startActivity(Intent(context, MainActivity::class.java))
            }
        }
    }

    private var currentFragment: Fragment? = null
    /**
     * Lazy, so each tab fragment is built only when first shown, or taken from the fragment manager
     * when it restored the tab.
     */
    private val cleanFragment by lazy { supportFragmentManager.findFragmentByTag("CleanFragment") ?: CleanFragment() }
    private val speedFragment by lazy { supportFragmentManager.findFragmentByTag("SpeedFragment") ?: SpeedFragment() }
    private val weatherFragment by lazy { supportFragmentManager.findFragmentByTag("WeatherFragment") ?: WeatherFragment() }

    override fun ActivityMainBinding.initView() {

        // After a restore, the tab that was showing stays current.
        currentFragment = supportFragmentManager.fragments.firstOrNull { it.id == R.id.fl_container && !it.isHidden }
        // On a fresh start the container holds no fragment yet, so the clean tab is added and
        // shown first.
        if (currentFragment == null) show(cleanFragment)

        bnvMain.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_clean -> {
                    show(cleanFragment)
                }

                R.id.navigation_net -> {
                    show(speedFragment)
                }

                R.id.navigation_weather -> {
                    show(weatherFragment)
                }

                else -> return@setOnItemSelectedListener false
            }
            // Returning true marks the tapped item as selected; returning false for an unknown id
            // leaves the bar's selection unchanged.
            return@setOnItemSelectedListener true
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    private fun show(target: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The previous tab is only hidden, not removed, so switching back to it later goes through
        // the isAdded branch.
        currentFragment?.let { transaction.hide(it) }
        if (target.isAdded) {
            transaction.show(target)
        } else {
            // The tag is the class's simple name, such as "SpeedFragment", which is exactly the
            // string the lazy lookups search for, so a restored tab is reused rather than added
            // twice.
            transaction.add(R.id.fl_container, target, target.javaClass.simpleName)
        }
        transaction.commitAllowingStateLoss()
        // Set right after the commit is queued, so the next switch hides this fragment even before
        // the transaction has run.
        currentFragment = target
    }
}

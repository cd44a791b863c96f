/*
 * Settings screen that pads the app-name view by the status bar height and opens the agreement
 * screen when the agreement label is tapped; it observes and requests nothing.
 */
package com.zeus.cleanking.module.setting

import com.zeus.cleanking.base.BaseFragment
import com.zeus.cleanking.databinding.FragmentSettingBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.module.agreement.AgreementActivity
import com.zeus.cleanking.utils.ScreenUtil

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    override fun FragmentSettingBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(tvAppName)
        tvAgreement.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }
}

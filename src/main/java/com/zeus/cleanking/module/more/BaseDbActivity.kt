package com.zeus.cleanking.module.more

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.base.BaseViewModel
import com.zeus.cleanking.base.typeArgument

/**
 * A BaseActivity that also owns a view model of the class's VM type argument.
 */
abstract class BaseDbActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, which already runs the init hooks.
        mViewModel = ViewModelProvider(this)[typeArgument(BaseViewModel::class.java) as Class<VM>]
        super.onCreate(savedInstanceState)
    }
}

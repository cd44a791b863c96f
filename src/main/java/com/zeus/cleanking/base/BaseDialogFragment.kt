package com.zeus.cleanking.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : DialogFragment() {

    lateinit var mViewBinding: VB

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflate(inflater)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }
}

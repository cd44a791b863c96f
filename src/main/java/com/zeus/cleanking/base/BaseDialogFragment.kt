package com.zeus.cleanking.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : DialogFragment() {

    lateinit var mViewBinding: VB

    private var rootParams: ViewGroup.LayoutParams? = null

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding inflates without a parent, which drops the root's layout_width and
        // layout_height: a stand-in parent keeps them for the dialog's window.
        val parent = FrameLayout(inflater.context)
        mViewBinding = inflate(object : LayoutInflater(inflater, inflater.context) {
            override fun cloneInContext(newContext: Context) = inflater.cloneInContext(newContext)

            override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
                super.inflate(resource, root ?: parent, attachToRoot)
        })
        rootParams = mViewBinding.root.layoutParams
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The root draws its own background, so the window shows it at the size it asks for.
        val params = rootParams ?: return
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(params.width, params.height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }
}

/*
 * Base fragment that always inflates its binding by reflection from its ViewBinding type argument,
 * then runs the setup hooks once the view exists. EventBus registration, for classes annotated
 * with EventBusRegister, spans onViewCreated to onDestroyView, so it pairs with each view the
 * fragment creates.
 */
package com.zeus.cleanking.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zeus.cleanking.utils.EventBusRegister
import org.greenrobot.eventbus.EventBus

/**
 * The binding is inflated through the static inflate(LayoutInflater) of the class's ViewBinding
 * type argument.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    val fragmentActivity: FragmentActivity
        get() = requireActivity()

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container is not passed on, so the root is inflated with no parent.
        mViewBinding = inflateBinding(inflater)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBus.getDefault().register(this)
        }
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}

/*
 * Base activity that inflates a view binding, shows its root and runs three setup hooks. The
 * binding comes from the constructor's inflate function or, when that is null, from typeArgument
 * and inflateBinding below. Classes annotated with EventBusRegister stay registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.zeus.cleanking.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.zeus.cleanking.utils.EventBusRegister
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * Without an inflate function, the binding is inflated through the static inflate(LayoutInflater)
 * of the class's ViewBinding type argument.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity {
    private val inflate: ((LayoutInflater) -> VB)?

    constructor() {
        inflate = null
    }

    constructor(inflate: (LayoutInflater) -> VB) {
        this.inflate = inflate
    }

    lateinit var mViewBinding: VB

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflate?.invoke(layoutInflater) ?: inflateBinding(layoutInflater)
        setContentView(mViewBinding.root)
        // greenrobot EventBus rejects a subscriber with no @Subscribe method, so an annotated
        // class must declare one.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBus.getDefault().register(this)
        }
        // Views are set up before observers, and observers before any request is started.
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    /**
     * Dark status bar icons for light screens when true.
     */
    fun setStatusBarMode(dark: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

/**
 * The first concrete type argument of the class's generic superclasses that is a [bound].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<T>): Class<T> {
    // Walks from the runtime class upward; for a class X : BaseActivity<ActivityMainBinding>, the
    // first step yields ActivityMainBinding.
    var type: Class<*>? = javaClass
    while (type != null) {
        val parameterized = type.genericSuperclass as? ParameterizedType
        parameterized?.actualTypeArguments?.forEach {
            // Type variables such as B in BaseActivity<B> are not Class objects, so they are
            // skipped and the walk goes on upward; with no match by Object, the exception below is
            // thrown.
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}

/**
 * getMethod finds only a public inflate(LayoutInflater); invoke gets a null receiver because that
 * method is static, and a missing method throws NoSuchMethodException.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater): VB =
    typeArgument(ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB

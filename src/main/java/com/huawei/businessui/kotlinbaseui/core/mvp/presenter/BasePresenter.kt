/*
 * Base class for MVP presenters that follow their view's Lifecycle. setView stores the view, and
 * setLifecycle registers the presenter as an observer so the annotated hooks run on each lifecycle
 * event. On ON_START the presenter calls onLazyInit, and on ON_DESTROY it detaches from both the
 * lifecycle and the view.
 */
package com.huawei.businessui.kotlinbaseui.core.mvp.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter
import com.huawei.businessui.kotlinbaseui.core.mvp.IView

@Suppress("UNCHECKED_CAST", "ProtectedInFinal", "HasPlatformType", "EmptyMethod")
abstract class BasePresenter <V: IView> : LifecycleObserver, IPresenter {

    private var host: V? = null
    private lateinit var lifecycle: Lifecycle
    private var isFirstEnter = true
    override fun setView(view: IView) {
        host = view as V
    }

    override fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * Throws NullPointerException if read before setView or after destroy has cleared the host.
     */
    val view: V get() = host!!

    /**
     * A Fragment view supplies its own ViewModel store. Any other view is cast to FragmentActivity
     * and throws ClassCastException if it is not one.
     */
    inline fun <reified viewModelClass: AndroidViewModel>getViewModel(): viewModelClass {
        when (view) {
            is Fragment -> {
                return ViewModelProvider(view as Fragment).get(viewModelClass::class.java)
            }
            else -> {
                return ViewModelProvider(view as FragmentActivity).get(viewModelClass::class.java)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun create() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun start() {
        // Only the first ON_START runs onLazyInit, so later restarts skip it.
        if (isFirstEnter) {
            isFirstEnter = false
            onLazyInit()
        }
    }

    open fun onLazyInit() {}
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun resume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destroy() {
        isFirstEnter = false
        lifecycle.removeObserver(this)
        host = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun pause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun stop() {}
}

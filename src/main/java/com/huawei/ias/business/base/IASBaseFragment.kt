/*
 * Base fragment that builds its view from a subclass-supplied view binding and forwards loading
 * calls to the host activity. onCreateView stores the binding before onViewCreated calls initUI,
 * so subclasses can use binding inside initUI. Toasts go through the shared ToastUtils instance
 * and ignore the success flag.
 */
package com.huawei.ias.business.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter
import com.huawei.businessui.kotlinbaseui.core.mvp.fragment.BaseSupportFragment
import com.huawei.ias.business.base.mvp.IIASFragmentView
import com.elvatra.ivcs.cloudbase.utils.ToastUtils
import com.huawei.ias.widget.IASCommonDialog

/**
 * This base class inherit in basic functions of IASBaseActivity, show ui, Loading, etc.
 */
abstract class IASBaseFragment<P : IPresenter, VB : ViewBinding> : BaseSupportFragment<P>(),
    IIASFragmentView {

    var binding: VB? = null
    var commonDialog: IASCommonDialog?= null

    override fun toast(message: String, isSuccess: Boolean) {
        ToastUtils.getInstance().showText(message)
    }

    override fun toast(stringId: Int, isSuccess: Boolean) {
        val msg = resources.getString(stringId)
        toast(msg, isSuccess)
    }

    override fun dismissLoading() {
        // If the host is not an IASBaseActivity, or there is no host at all, this does nothing.
        if (activity is IASBaseActivity<*>) {
            (activity as IASBaseActivity<*>).dismissLoading()
        }
    }

    abstract fun initUI()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onGetViewBinding(layoutInflater, container)
        return  binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If a subclass assigns commonDialog, it is dismissed here when the view is torn down.
        commonDialog?.dismiss()
    }

    abstract fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Uses the default empty message, which the activity replaces with its own loading text.
     */
    override fun showLoading() {
        if (activity is IASBaseActivity<*>) {
            (activity as IASBaseActivity<*>).showLoading()
        }
    }

}

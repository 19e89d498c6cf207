/*
 * Presenter that, on lazy init, gets a ForgetPwdViewModel scoped to its view. The Fragment is the
 * owner when the view is one, and the FragmentActivity is the owner otherwise. It registers no
 * observers and sends no requests.
 */
package com.huawei.ias.business.forgetPwd.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdInputPhoneContact
import com.huawei.ias.business.forgetPwd.viewmodel.ForgetPwdViewModel

class ForgetPwdInputPhonePresenter :
    BaseActivityPresenter<IForgetPwdInputPhoneContact.IForgetPwdInputPhoneView>(),
    IForgetPwdInputPhoneContact.IForgetPwdInputPhone {
    val TAG: String = "ForgetPwdInputPhonePresenter"

    /**
     * Stays null until onLazyInit has run.
     */
    var forgetPwdViewModel: ForgetPwdViewModel? = null


    override fun onLazyInit() {
        super.onLazyInit()
        // A ViewModelProvider on the same owner returns the same instance. Views that resolve to
        // one activity share a view model, while a Fragment owner gets its own.
        forgetPwdViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                ForgetPwdViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(
                ForgetPwdViewModel::class.java
            )
        }
    }
}

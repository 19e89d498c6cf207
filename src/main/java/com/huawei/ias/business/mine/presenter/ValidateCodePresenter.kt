/*
 * Runs an SMS verification-code screen: it loads account info, asks for a code to be sent to a
 * phone number and then checks the code the user entered, all through one MyAccountViewModel.
 * onLazyInit must run first, because it gets the view model from the view and subscribes the three
 * observers to its LiveData; before that, the request methods do nothing because of the null-safe
 * calls. Each observer passes its event to a static companion handler, which turns the status into
 * a view callback or a toast. getSmsCode and verifyCode show a loading indicator, and their
 * matching handlers hide it again.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.ias.business.mine.contact.IValidateCodeContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp

class ValidateCodePresenter : BaseActivityPresenter<IValidateCodeContact.IViewValidateCode>(),
    IValidateCodeContact.IPresenterValidateCode {

    /**
     * Stays null until onLazyInit assigns it, so requests made earlier are silently dropped.
     */
    private var myAccountViewModel: MyAccountViewModel? = null

    override fun getAccountInfo() {
        myAccountViewModel?.getMyAccount()
    }

    /**
     * The caller's id becomes operType, while the message type and the "+86" country code are
     * fixed; the loading shown here is hidden in onGetVerifyCodeEvent.
     */
    override fun getSmsCode(id: Int, phone: String) {
        view.showLoading()
        myAccountViewModel?.sendVerifyCodeWhenLogin(GetVerifyCodeReq().apply {
            msgType = "sms"
            operType = id
            countryCode = "+86"
            this.phone = phone
        })
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The view model's scope follows the view's type: a Fragment view gets a fragment-scoped
        // instance, and any other view is cast to FragmentActivity, which throws if the view is
        // neither.
        val model = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(MyAccountViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(MyAccountViewModel::class.java)
        }
        myAccountViewModel = model
        // All three observers use the activity as lifecycle owner, so they stay registered until
        // the activity is destroyed, not when a hosting fragment's view goes away.
        model.getMyAccountLiveData.observe(activity, onGetMyAccount)
        model.sendVerifyCodeWhenLoginLiveData.observe(activity, onGetVerifyCode)
        model.verifyCodeWhenLoginLiveData.observe(activity, onVerifyCode)
        // Account info is requested only when the SDK holds none yet, so onGetMyAccountEvent may
        // never fire.
        if (IASUnifiedSDK.unifiedAccountInfo == null) {
            getAccountInfo()
        }
    }

    /**
     * Unlike getSmsCode, operType is fixed at 29 here rather than supplied by the caller.
     */
    override fun verifyCode(phone: String, smsCode: String) {
        view.showLoading()
        myAccountViewModel?.verifyCodeWhenLogin(VerifyCodeWhenLoginReq().apply {
            msgType = "sms"
            operType = 29
            countryCode = "+86"
            this.phone = phone
            code = smsCode
        })
    }

    // Event status: 0 = success, 1 = failure with error details, 2 = network error
    companion object {

        /**
         * Status 0 passes returnData to the view; status 1 shows a fixed toast only when
         * basicError is non-null; any other status is ignored. There is no dismissLoading call
         * here, which matches getAccountInfo never showing loading.
         */
        @JvmStatic
        fun onGetMyAccountEvent(
            presenter: ValidateCodePresenter,
            iasEvent: IASEvent<Any, UnifiedAccountInfo>
        ) {
            when (iasEvent.status) {
                0 -> {
                    presenter.view.onShowAccountInfo(iasEvent.returnData)
                }
                1 -> {
                    iasEvent.basicError?.let {
                        presenter.view.toast("未获取到用户信息", false)
                    }
                }
                2 -> {
                    presenter.view.toast("网络异常，请稍后再试", false)
                }
            }
        }

        @JvmStatic
        fun onGetVerifyCodeEvent(
            presenter: ValidateCodePresenter,
            iasEvent: IASEvent<Any, GetVerifyCodeRsp>
        ) {
            // Loading is hidden before the status check, so it also goes away for status values
            // that no branch handles.
            presenter.view.dismissLoading()
            when (iasEvent.status) {
                0 -> {
                    presenter.view.onGetVerifyCodeSuccess(iasEvent.returnData)
                }
                1 -> {
                    // A status-1 event without basicError shows nothing; otherwise the toast text
                    // comes from CommonErrorHelper, with the activity as context.
                    iasEvent.basicError?.let {
                        presenter.view.toast(
                            CommonErrorHelper.INSTANCE.handleBasicError(
                                presenter.activity, it
                            ), false
                        )
                    }
                }
                2 -> {
                    presenter.view.toast("网络异常，请稍后再试", false)
                }
            }
        }

        @JvmStatic
        fun onVerifyCodeEvent(
            presenter: ValidateCodePresenter,
            iasEvent: IASEvent<Any, VerifyCodeWhenLoginRsp>
        ) {
            // Dismissed before branching, for the same reason as in onGetVerifyCodeEvent, so the
            // indicator shown by verifyCode never stays on screen.
            presenter.view.dismissLoading()
            when (iasEvent.status) {
                0 -> {
                    presenter.view.onVerifySuccess(iasEvent.returnData)
                }
                1 -> {
                    iasEvent.basicError?.let {
                        presenter.view.toast(
                            CommonErrorHelper.INSTANCE.handleBasicError(
                                presenter.activity, it
                            ), false
                        )
                    }
                }
                2 -> {
                    presenter.view.toast("网络异常，请稍后再试", false)
                }
            }
        }
    }

    /**
     * These fields are set when the presenter is constructed, so they exist before onLazyInit
     * registers them, and each one passes this presenter to the static handler.
     */
    private val onGetMyAccount = Observer<IASEvent<Any, UnifiedAccountInfo>> {
        onGetMyAccountEvent(this, it)
    }

    private val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> {
        onGetVerifyCodeEvent(this, it)
    }

    private val onVerifyCode = Observer<IASEvent<Any, VerifyCodeWhenLoginRsp>> {
        onVerifyCodeEvent(this, it)
    }
}

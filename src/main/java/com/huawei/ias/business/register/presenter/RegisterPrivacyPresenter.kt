/*
 * Loads the user agreement and the privacy declaration for the registration privacy screen through
 * WelcomeLoginViewModel. onLazyInit resolves the view model, observes both LiveData streams, then
 * prefetches both documents with type 1. Later requests from the view show loading and call the
 * view model without a type. Every successful result is stored in IASUnifiedSDK. Unless the
 * event's type is 1, it is also passed to the view's jumpWebView with a title, so prefetched
 * results are cached without opening a page.
 */
package com.huawei.ias.business.register.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.viewmodel.WelcomeLoginViewModel
import com.huawei.ias.business.register.contact.IRegisterPrivacyContact
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

/**
 * 注册隐私协议
 *
 */
class RegisterPrivacyPresenter : BaseFragmentPresenter<IRegisterPrivacyContact.IViewRegisterPrivacy>(),
    IRegisterPrivacyContact.IPresenterRegisterPrivacy {

    /**
     * Null until onLazyInit; both query methods return silently before then.
     */
    var welcomeViewModel: WelcomeLoginViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // Scoped to the view's own ViewModel store, whether the view is a fragment or an activity.
        welcomeViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(WelcomeLoginViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(WelcomeLoginViewModel::class.java)
        }
        val welcomeLoginViewModel = welcomeViewModel ?: return
        // The observers are attached, with the fragment as lifecycle owner, before the prefetch
        // below is issued.
        welcomeLoginViewModel.queryUserAgreementLiveData.observe(fragment, onQueryUserAgreement)
        welcomeLoginViewModel.queryPrivacyLiveData.observe(fragment, onQueryPrivacy)
        // Query user agreement
        val privacyAgtReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT
        )
        // The handlers skip the web view for events whose type is 1, the value passed here.
        welcomeLoginViewModel.queryUserAgreement(privacyAgtReq, 1)
        // Query privacy policy
        val privacyPolReq = PrivacyQueryReqAdapter().generateRequestParam(
            ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE
        )
        welcomeLoginViewModel.queryPrivacy(privacyPolReq, 1)
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        val welcomeLoginViewModel = welcomeViewModel ?: return
        // Loading is shown for each request, and the matching observer dismisses it.
        view.showLoading()
        welcomeLoginViewModel.queryPrivacy(privacyQueryReq)
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        val welcomeLoginViewModel = welcomeViewModel ?: return
        view.showLoading()
        welcomeLoginViewModel.queryUserAgreement(privacyQueryReq)
    }

    /**
     * 查询用户协议回调
     */
    private val onQueryUserAgreement = Observer<IASEvent<Any, PrivacyQueryRsp>> {
        onQueryUserAgreementObserved(it)
    }
    fun onQueryUserAgreementObserved(event: IASEvent<Any, PrivacyQueryRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // Stored on every success, whatever the type, so the cached user agreement always
                // reflects the latest response.
                IASUnifiedSDK.setUserAgtResp(event.returnData as PrivacyQueryRsp?)
                if (1 != event.type) {
                    val title = fragment.resources.getString(R.string.ias_str_privacy_user_agreement)
                    view.jumpWebView(event.returnData as PrivacyQueryRsp?, title)
                }
            }
            // Status 1 is ignored; status 2 shows the network-error toast.
            1 -> { }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * 查询隐私协议回调
     */
    private val onQueryPrivacy = Observer<IASEvent<Any, PrivacyQueryRsp>> {
        onQueryPrivacyObserved(it)
    }
    fun onQueryPrivacyObserved(event: IASEvent<Any, PrivacyQueryRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // Same flow as the user-agreement handler, but the result is stored through
                // setPrivacyAgtResp and shown under the privacy title.
                IASUnifiedSDK.setPrivacyAgtResp(event.returnData as PrivacyQueryRsp?)
                if (1 != event.type) {
                    val title = fragment.resources.getString(R.string.ias_str_privacy_user_privacy)
                    view.jumpWebView(event.returnData as PrivacyQueryRsp?, title)
                }
            }
            1 -> {
                event.basicError
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }
}

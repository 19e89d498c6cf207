/*
 * Presenter for the About page. It forwards each privacy-document query to an AboutViewModel and
 * turns the view model's results into view actions. In onLazyInit it gets the view model, scoped
 * to the view as a Fragment or as a FragmentActivity, and subscribes a BaseObserver to each of six
 * LiveData streams. Each observer carries its own localized title. When a stream emits, its
 * observer dismisses loading, then opens a web view with the returned data or shows a
 * network-error toast. Query calls made before onLazyInit do nothing, because aboutViewModel is
 * still null.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IAboutContact
import com.huawei.ias.business.mine.viewmodel.AboutViewModel
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.velleria.sdk.R

/**
 * 关于页的Presenter
 */
class AboutPresenter : BaseActivityPresenter<IAboutContact.IViewAbout>(), IAboutContact.IPresenterAbout {
    /**
     * Stays null until onLazyInit; every query method uses ?. and so silently does nothing before
     * then.
     */
    var aboutViewModel: AboutViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // The view must be a Fragment or a FragmentActivity; anything else makes the cast throw.
        // The ViewModel then lives as long as that owner.
        aboutViewModel =
            if (view is Fragment) ViewModelProvider((view as Fragment)!!).get(AboutViewModel::class.java)
            else ViewModelProvider((view as FragmentActivity)!!).get(AboutViewModel::class.java)
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed. The title string is resolved once, here, and reused for every later emission.
        aboutViewModel?.queryUserAgreementLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_user_agreement),
                view!!
            )
        )
        aboutViewModel?.queryPrivacyLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_user_privacy),
                view!!
            )
        )
        aboutViewModel?.queryThirdSharedListLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_third_shared_list),
                view!!
            )
        )
        aboutViewModel?.queryThirdSDKListLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_third_sdk_list),
                view!!
            )
        )
        aboutViewModel?.queryPersonalInfoLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_personal_info),
                view!!
            )
        )
        aboutViewModel?.queryOpenSourceLicenceLiveData?.observe(
            activity, BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_open_source_licence), view!!
            )
        )
    }

    /**
     * 查询开源许可
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryOpenSourceLicence(privacyQueryReq: PrivacyQueryReq) {
        // Only forwards the request; the matching LiveData observer set up in onLazyInit handles
        // the outcome.
        aboutViewModel?.queryOpenSourceLicence(privacyQueryReq)
    }

    /**
     * 查询个人隐私信息
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryPersonalInfo(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryPersonalInfo(privacyQueryReq)
    }

    /**
     * 查询隐私政策
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryPrivacy(privacyQueryReq)
    }

    /**
     * 查询第三方SDK共享列表
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryThirdSDKList(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryThirdSDKList(privacyQueryReq)
    }

    /**
     * 查询第三方共享列表
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryThirdSharedList(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryThirdSharedList(privacyQueryReq)
    }

    /**
     * 查询用户协议
     *
     * @param privacyQueryReq 查询隐私服务请求
     */
    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        aboutViewModel?.queryUserAgreement(privacyQueryReq)
    }

    /**
     * One instance is created per LiveData stream, so the title shown always matches the document
     * that stream carries.
     */
    class BaseObserver(var title: String, var getView: IAboutContact.IViewAbout) :
        Observer<IASEvent<Any, PrivacyQueryRsp>> {
        override fun onChanged(it: IASEvent<Any, PrivacyQueryRsp>) {
            // Loading is dismissed for every status, including those otherwise ignored.
            getView.dismissLoading()
            // Status 0 opens the web view with returnData and this observer's title, and status 2
            // shows a network-error toast. Any other value, e.g. 1, only dismisses loading.
            when (it.status) {
                0 -> getView.jumpWebView(it.returnData, title)
                2 -> getView.toast("网络异常，请稍后再试", false)
                else -> {}
            }
        }
    }
}

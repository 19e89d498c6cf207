/*
 * Runs account deregistration in three network steps: it queries the user agreement on lazy init,
 * signs it once the user supplies an SMS code, and then submits the deregistration with that same
 * code. Requests go through a MyAccountViewModel, and results return on its LiveData to three
 * observers that dismiss loading and turn statuses 0, 1 and 2 into view callbacks or toasts. The
 * queried agreement and the entered code are held in fields so later steps can reuse them.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.extension.get110900ErrorString
import com.huawei.ias.business.mine.contact.IDeregisterContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.unifiedbean.DeregisterReq

class DeregisterPresenter : BaseActivityPresenter<IDeregisterContact.IViewMyDeregister>(),
    IDeregisterContact.IPresenterDeregister {

    //用户注销的协议
    private var privacyRsp: PrivacyQueryRsp? = null

    //用户输入的短信验证码
    private var operCode: String? = null

    private var myAccountViewModel: MyAccountViewModel? = null

    // status: 0 成功，1 业务失败，2 网络异常
    private val onQueryPrivacy = Observer<IASEvent<Any, PrivacyQueryRsp>> { event ->
        view.dismissLoading()
        // A status 1 event whose basicError is null shows nothing, and any status other than 0, 1
        // or 2 only dismisses loading.
        when (event.status) {
            0 -> {
                privacyRsp = event.returnData
                // The agreement is stored before the view is told, so a later signPrivacy can find
                // it; a missing fileURL reaches the view as an empty string.
                view.onQueryPrivacy(event.returnData?.fileURL ?: "")
            }
            1 -> {
                event.basicError?.let {
                    view.toast("协议查询失败", false)
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }
    private val onSignPrivacy = Observer<IASEvent<Any, PrivacySignRsp>> { event ->
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // Signing only gates the real request: on success the code saved by signPrivacy is
                // reused, or an empty string if none was stored.
                deregister(operCode ?: "")
            }
            1 -> {
                event.basicError?.let { view.toast("操作失败，请稍后再试", false) }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }
    private val onDeregister = Observer<IASEvent<Any, Void>> { event ->
        view.dismissLoading()
        when (event.status) {
            0 -> {
                view.onDeregisterSuccess()
            }
            1 -> {
                event.basicError?.let { basicError ->
                    when (basicError.code) {
                        110606, 110616 -> {
                            view.onDeregisterFailed("验证码错误或失效")
                        }
                        110614, 110617, 110618 -> {
                            view.onDeregisterFailed("操作频繁，请稍后重试")
                        }
                        110900 -> {
                            view.onDeregisterFailed(basicError.get110900ErrorString("注销"))
                        }
                        else -> {
                            view.toast("账号注销失败", false)
                        }
                    }
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()


        // The view must be a Fragment or a FragmentActivity, because anything else fails the cast.
        // A Fragment gets a ViewModel scoped to itself rather than to its host activity.
        myAccountViewModel = with(view) {
            if (this is Fragment) {
                ViewModelProvider(this).get(MyAccountViewModel::class.java)
            } else {
                ViewModelProvider(this as FragmentActivity).get(MyAccountViewModel::class.java)
            }
        }

        // Observers are bound to activity rather than the view, so they follow the activity's
        // lifecycle even when the ViewModel belongs to a fragment.
        myAccountViewModel?.deregisterLiveData?.observe(activity, onDeregister)
        myAccountViewModel?.queryPrivacyLiveData?.observe(activity, onQueryPrivacy)
        myAccountViewModel?.privacySignLiveData?.observe(activity, onSignPrivacy)

        val req = PrivacyQueryReqAdapter().generateUnifiedRequestParam(
            ServiceTypeEnum.BASIC_SERVICE,
            AgreementTypeEnum.USER_AGREEMENT
        )
        view.showLoading()
        myAccountViewModel?.queryPrivacy(req)
    }

    override fun deregister(operCode: String) {
        view.showLoading()
        myAccountViewModel?.deregister(DeregisterReq().apply {
            smsCode = operCode
        })
    }

    /**
     * The code is saved first so onSignPrivacy can pass it to deregister. Without a queried
     * agreement, no request is sent and the query-failure toast is shown.
     */
    override fun signPrivacy(operCode: String) {
        this.operCode = operCode
        val rsp = privacyRsp
        if (rsp != null) {
            myAccountViewModel?.signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(rsp))
        } else {
            view.toast("协议查询失败", false)
        }
    }

    companion object {
        /** The three event observers for app.core.DeregisterObserver. */
        @JvmStatic
        fun onQueryPrivacyEvent(presenter: DeregisterPresenter, event: IASEvent<Any, PrivacyQueryRsp>) =
            presenter.onQueryPrivacy.onChanged(event)

        @JvmStatic
        fun onSignPrivacyEvent(presenter: DeregisterPresenter, event: IASEvent<Any, PrivacySignRsp>) =
            presenter.onSignPrivacy.onChanged(event)

        @JvmStatic
        fun onDeregisterEvent(presenter: DeregisterPresenter, event: IASEvent<Any, Void>) =
            presenter.onDeregister.onChanged(event)
    }
}

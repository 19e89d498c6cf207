/*
 * Handles the real-name check step. verifyRealInfo shows loading and forwards the caller-built
 * MobileThreeCheckReq to the ForgetPwdViewModel fetched in onLazyInit. That view model's
 * mobileThreeCheckLiveData feeds onMobileThreeCheck. The observer dismisses loading and, on status
 * 1, maps basicError codes to fixed toasts instead of using the shared error helper. A companion
 * function exposes the private observer so other code can push an event through it directly.
 */
package com.huawei.ias.business.forgetPwd.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.Logger
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdValidateRealInfoContact
import com.huawei.ias.business.forgetPwd.viewmodel.ForgetPwdViewModel
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp

class ForgetPwdValidateRealInfoPresenter :
    BaseActivityPresenter<IForgetPwdValidateRealInfoContact.IForgetPwdValidateRealInfoView>(),
    IForgetPwdValidateRealInfoContact.IForgetPwdValidateRealInfo {
    val TAG: String = "ForgetPwdValidateRealInfoPresenter"

    var forgetPwdViewModel: ForgetPwdViewModel? = null

    /**
     * 处理实名信息校验结果
     */
    private val onMobileThreeCheck = Observer<IASEvent<Any, MobileThreeCheckRsp>> { event ->
        view.dismissLoading()
        // Status 1 with a null basicError, or an unknown status, only dismisses loading.
        when (event.status) {
            0 -> {
                view.onVerifySuccess(event.returnData)
            }
            1 -> {
                event.basicError?.apply {
                    when (this.code) {
                        100002 -> {
                            view.toast("参数不合法", false)
                        }
                        // 110690 is the only code that also reports the server message through
                        // onVerifyFailed before the toast.
                        110690 -> {
                            view.onVerifyFailed(this.msg)
                            view.toast("信息校验出错，请确认后重试", false)
                        }
                        110667 -> {
                            view.toast("未绑定手机号", false)
                        }
                        // Codes listed together share one toast. Any code not listed falls through
                        // to the generic failure toast.
                        110606,
                        110616 -> {
                            view.toast("验证码错误或失效", false)
                        }
                        110614,
                        110617,
                        110618 -> {
                            view.toast("操作频繁，请稍后重试", false)
                        }
                        else -> {
                            view.toast("实名信息校验失败", false)
                        }
                    }
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
            else -> {}
        }
    }


    override fun onLazyInit() {
        super.onLazyInit()
        val viewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                ForgetPwdViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(
                ForgetPwdViewModel::class.java
            )
        }
        forgetPwdViewModel = viewModel
        // The observer is bound to the activity's lifecycle, so delivery pauses while the activity
        // is not started.
        viewModel.mobileThreeCheckLiveData.observe(activity, onMobileThreeCheck)
    }

    override fun verifyRealInfo(mobileThreeCheckReq: MobileThreeCheckReq) {
        view.showLoading()
        // Before onLazyInit has run, nothing is logged or sent.
        forgetPwdViewModel?.let { viewModel ->
            Logger.i(TAG, "start verifyRealInfo")
            viewModel.mobileThreeCheck(mobileThreeCheckReq)
        }
    }

    /**
     * handleMobileThreeCheckEvent calls the observer synchronously with the given event. It
     * dismisses loading and updates the view just as a LiveData delivery would.
     */
    companion object {
        /** The onMobileThreeCheck observer for app.core.ObserverAdapter. */
        @JvmStatic
        fun handleMobileThreeCheckEvent(presenter: ForgetPwdValidateRealInfoPresenter, event: IASEvent<Any, MobileThreeCheckRsp>) = presenter.onMobileThreeCheck.onChanged(event)
    }
}

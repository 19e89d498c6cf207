/*
 * Loads what the account screen shows: the account info and whether a password exists. Both are
 * fetched through a MyAccountViewModel and delivered through its LiveData to two observers that
 * pass the results to the view. Account info is fetched only when the SDK has none cached, while
 * password status is requested on every lazy init.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IMyAccountContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.unifiedbean.ExistPwdRsp

class MyAccountPresenter : BaseActivityPresenter<IMyAccountContact.IViewMyAccount>(),
    IMyAccountContact.IPresenterMyAccount {
    private var myAccountViewModel: MyAccountViewModel? = null
    override fun onLazyInit() {
        super.onLazyInit()
        myAccountViewModel = with(view) {
            if (this is Fragment) {
                ViewModelProvider(this).get(MyAccountViewModel::class.java)
            } else {
                ViewModelProvider(this as FragmentActivity).get(MyAccountViewModel::class.java)
            }
        }
        myAccountViewModel?.getMyAccountLiveData?.observe(activity, onGetMyAccount)
        myAccountViewModel?.isExistPwdLiveData?.observe(activity, onExistPwd)

        if (IASUnifiedSDK.unifiedAccountInfo == null) {
            getAccountInfo()
        }
        getPwdStatus()
    }

    override fun getAccountInfo() {
        myAccountViewModel?.getMyAccount()
    }

    override fun getPwdStatus() {
        myAccountViewModel?.isExistPwd()
    }

    // status: 0 成功，2 网络异常
    val onGetMyAccount = Observer<IASEvent<Any, UnifiedAccountInfo>> { event ->
        when (event.status) {
            0 -> {
                view.onShowAccountInfo(event.returnData)
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * Only success is handled, and failures produce no message.
     */
    val onExistPwd = Observer<IASEvent<Any, ExistPwdRsp>> { event ->
        when (event.status) {
            0 -> {
                view.onShowExistPwd(event.returnData)
            }
        }
    }
}

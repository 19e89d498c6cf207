/*
 * Sends agreement and privacy lookups to the unified account API and publishes each outcome on one
 * of four LiveData fields. The four query methods differ only in the target LiveData. Each creates
 * a fresh API instance and calls queryPrivacy, so the request contents decide which document is
 * fetched. The type argument goes onto the event template, which lets observers tell a preload
 * from a normal query.
 */
package com.huawei.ias.business.login.viewmodel

import android.app.Application

import com.huawei.ias.business.base.mvp.IASBaseSupportViewModel
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData

open class BasePrivacyViewModel(application: Application) : IASBaseSupportViewModel(application) {

    val queryUserAgreementLiveData = SingleEventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    val queryPrivacyLiveData = SingleEventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    /**
     * The Account variants publish on their own fields. Observers of queryPrivacyLiveData or
     * queryUserAgreementLiveData, such as WelcomeLoginPresenter's, never see their results.
     */
    val queryAccountUserAgreementLiveData = SingleEventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    val queryAccountPrivacyLiveData = SingleEventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    /**
     * 隐私查询
     * @param privacyQueryReq 参数
     */
    fun queryAccountPrivacy(
        privacyQueryReq: PrivacyQueryReq,
        type: Int = TYPE_DEFAULT
    ) {
        // createBaseCallback gets the target LiveData and an event already carrying the type. The
        // presenter's observers later compare it.type with TYPE_PRE_LOAD.
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(
            privacyQueryReq,
            createBaseCallback(
                queryAccountPrivacyLiveData,
                IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()
            )
        )
    }

    /**
     * 用户协议查询
     * @param privacyQueryReq 参数
     */
    fun queryAccountUserAgreement(
        privacyQueryReq: PrivacyQueryReq,
        type: Int = TYPE_DEFAULT
    ) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(
            privacyQueryReq,
            createBaseCallback(
                queryAccountUserAgreementLiveData,
                IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()
            )
        )
    }

    /**
     * 隐私查询
     * @param privacyQueryReq 参数
     */
    fun queryPrivacy(
        privacyQueryReq: PrivacyQueryReq,
        type: Int = TYPE_DEFAULT
    ) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(
            privacyQueryReq,
            createBaseCallback(
                queryPrivacyLiveData,
                IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()
            )
        )
    }

    /**
     * 用户协议查询
     * @param privacyQueryReq 参数
     */
    fun queryUserAgreement(
        privacyQueryReq: PrivacyQueryReq,
        type: Int = TYPE_DEFAULT
    ) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(
            privacyQueryReq,
            createBaseCallback(
                queryUserAgreementLiveData,
                IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()
            )
        )
    }

    /**
     * Callers that omit type get TYPE_DEFAULT. Only TYPE_PRE_LOAD makes the presenter skip opening
     * the web view and skip the status-1 toast.
     */
    companion object {
        const val TYPE_DEFAULT = 0
        // 页面预加载标识
        const val TYPE_PRE_LOAD = 1
    }
}

/*
 * Wraps seven unified account API operations for an account screen: account info, password check
 * and reset, sending and checking a login verify code, deregistration and privacy signing. Each
 * method gets an API instance from the factory and hands it a callback built by
 * createBaseCallback, bound to one LiveData field. A getter exposes that field for the view to
 * observe. Beyond these LiveData fields the class keeps no state between calls, and the shown code
 * imposes no call order.
 */
package com.huawei.ias.business.mine.viewmodel;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.DeregisterReq;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.ResetPwdReq;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

/**
 * 我的账号
 */
public final class MyAccountViewModel extends BasePrivacyViewModel {
    /**
     * Each field's event type pairs Object with the API's response type. The resetPwd and
     * deregister fields use Void, so no response object is typed for those two operations.
     */
    private final SingleEventLiveData<IASEvent<Object, UnifiedAccountInfo>> getMyAccountLiveData =
        new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> sendVerifyCodeWhenLoginLiveData =
        new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, VerifyCodeWhenLoginRsp>> verifyCodeWhenLoginLiveData =
        new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, ExistPwdRsp>> isExistPwdLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, Void>> resetPwdLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, Void>> deregisterLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacySignLiveData =
        new SingleEventLiveData<>();

    /**
     * 构造函数
     *
     * @param app app
     */
    public MyAccountViewModel(final Application app) {
        super(app);
    }

    public final void deregister(final DeregisterReq deregisterReq) {
        // A new API instance is taken from the factory on each call. The event passed to the
        // callback is built with no data. If deregister runs twice, deregisterLiveData observers
        // cannot tell which request a result belongs to.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .deregister(deregisterReq,
                createBaseCallback(deregisterLiveData, new IASEvent.Builder<>().build()));
    }

    public final SingleEventLiveData<IASEvent<Object, Void>> getDeregisterLiveData() {
        return deregisterLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, UnifiedAccountInfo>> getGetMyAccountLiveData() {
        return getMyAccountLiveData;
    }

    public final void getMyAccount() {
        // Takes no request: queryAccountInfoV2 receives only the callback, and the
        // UnifiedAccountInfo result is routed to getMyAccountLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .queryAccountInfoV2(createBaseCallback(getMyAccountLiveData, new IASEvent.Builder<>().build()));
    }

    public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacySignLiveData() {
        return privacySignLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, Void>> getResetPwdLiveData() {
        return resetPwdLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getSendVerifyCodeWhenLoginLiveData() {
        return sendVerifyCodeWhenLoginLiveData;
    }

    public final SingleEventLiveData<IASEvent<Object, VerifyCodeWhenLoginRsp>> getVerifyCodeWhenLoginLiveData() {
        return verifyCodeWhenLoginLiveData;
    }

    public final void isExistPwd() {
        // Like getMyAccount, this sends no request object. The ExistPwdRsp result is routed to
        // isExistPwdLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .isExistPwd(createBaseCallback(isExistPwdLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * Despite its name, this only returns the LiveData. The request is started by the no-argument
     * isExistPwd method above, so callers must use the right one of the two.
     */
    public final SingleEventLiveData<IASEvent<Object, ExistPwdRsp>> isExistPwdLiveData() {
        return isExistPwdLiveData;
    }

    public final void resetPwd(final ResetPwdReq resetPwd) {
        // The request is passed through unchanged. Because resetPwdLiveData is typed with Void,
        // observers receive an event with no typed response.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .resetPwd(resetPwd, createBaseCallback(resetPwdLiveData, new IASEvent.Builder<>().build()));
    }

    public final void sendVerifyCodeWhenLogin(GetVerifyCodeReq getVerifyCodeReq) {
        // Sending and verifying the code are separate calls with separate LiveData. This one posts
        // GetVerifyCodeRsp results to sendVerifyCodeWhenLoginLiveData, and verifyCodeWhenLogin
        // feeds verifyCodeWhenLoginLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .sendVerifyCodeWhenLogin(getVerifyCodeReq,
                createBaseCallback(sendVerifyCodeWhenLoginLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * 签署隐私
     *
     * @param privacySignReq 签署隐私请求
     */
    public final void signPrivacy(final PrivacySignReq privacySignReq) {
        // Uses the same signPrivacy API call as the register flow, but results go only to this
        // instance's own privacySignLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .signPrivacy(privacySignReq,
                createBaseCallback(privacySignLiveData, new IASEvent.Builder<>().build()));
    }

    public final void verifyCodeWhenLogin(VerifyCodeWhenLoginReq verifyCodeWhenLoginReq) {
        // The VerifyCodeWhenLoginRsp goes to verifyCodeWhenLoginLiveData. Nothing here checks that
        // sendVerifyCodeWhenLogin ran first.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .verifyCodeWhenLogin(verifyCodeWhenLoginReq,
                createBaseCallback(verifyCodeWhenLoginLiveData, new IASEvent.Builder<>().build()));
    }
}

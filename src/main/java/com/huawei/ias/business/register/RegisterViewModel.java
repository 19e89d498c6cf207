/*
 * Runs the sign-up and login calls of the unified account API: requesting a verify code, checking
 * register status, version-two registration, unified login and privacy signing. Each method gets
 * an API instance from the factory and passes the caller's request plus a callback from
 * createBaseCallback, bound to one LiveData field. The view reads results through the matching
 * getter. Only register puts its request into the event; every other method builds its event with
 * no data set.
 */
package com.huawei.ias.business.register;

import android.app.Application;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.CheckRegisterReq;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

/**
 * 登录和注册ModelView
 */
public final class RegisterViewModel extends BasePrivacyViewModel {
    private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getVerifyCodeLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, CheckRegisterRsp>> checkRegisterStatusLiveData = new SingleEventLiveData<>();

    /**
     * Unlike the other fields, the first type argument here is RegisterV2Req rather than Object,
     * because register stores its request as the event data.
     */
    private final SingleEventLiveData<IASEvent<RegisterV2Req, RegisterV2Rsp>> registerLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> unifiedAccountLoginLiveData = new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> privacySignLiveData = new SingleEventLiveData<>();

    /**
     * 构造函数
     *
     * @param app application
     */
    public RegisterViewModel(final Application app) {
        super(app);
    }

    public final void checkRegisterStatus(CheckRegisterReq checkRegisterReq) {
        // The CheckRegisterRsp result lands in checkRegisterStatusLiveData. Nothing here chains it
        // to register, so the order of the two is left to the caller.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .checkRegisterStatus(checkRegisterReq,
                createBaseCallback(checkRegisterStatusLiveData, new IASEvent.Builder<>().build()));
    }

    public final SingleEventLiveData<IASEvent<Object, CheckRegisterRsp>> getCheckRegisterStatusLiveData() {
        return checkRegisterStatusLiveData;
    }

    /**
     * 获取验证码
     *
     * @return 返回获取验证码
     */
    public final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getGetVerifyCodeLiveData() {
        return getVerifyCodeLiveData;
    }

    /**
     * 签署隐私
     *
     * @return 返回签署隐私
     */
    public final SingleEventLiveData<IASEvent<Object, PrivacySignRsp>> getPrivacySignLiveData() {
        return privacySignLiveData;
    }

    /**
     * 注册
     *
     * @return 返回注册
     */
    public final SingleEventLiveData<IASEvent<RegisterV2Req, RegisterV2Rsp>> getRegisterLiveData() {
        return registerLiveData;
    }

    /**
     * 获取统一账号登录
     *
     * @return 返回统一账号登录
     */
    public final SingleEventLiveData<IASEvent<Object, UnifiedAccountLoginRsp>> getUnifiedAccountLoginLiveData() {
        return unifiedAccountLoginLiveData;
    }

    /**
     * 获取验证码
     *
     * @param getVerifyCodeReq getVerifyCodeReq
     */
    public final void getVerifyCode(final GetVerifyCodeReq getVerifyCodeReq) {
        // The GetVerifyCodeRsp is routed to getVerifyCodeLiveData. Overlapping calls share that
        // LiveData, and their events carry no request.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .getVerifyCode(getVerifyCodeReq,
                createBaseCallback(getVerifyCodeLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * 注册
     *
     * @param registerV2Req 注册请求
     */
    public final void register(final RegisterV2Req registerV2Req) {
        // The builder is typed explicitly and given the request through eventData. The event
        // handed to createBaseCallback therefore carries the RegisterV2Req that produced the call,
        // matching registerLiveData's first type argument.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .registerV2Account(registerV2Req,
                createBaseCallback(registerLiveData, new IASEvent.Builder<RegisterV2Req, RegisterV2Rsp>().eventData(registerV2Req).build()));
    }

    /**
     * 签署隐私
     *
     * @param privacySignReq 签署隐私请求
     */
    public final void signPrivacy(final PrivacySignReq privacySignReq) {
        // Same API call as in the account screen's view model. Here the PrivacySignRsp goes to
        // this instance's privacySignLiveData.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .signPrivacy(privacySignReq,
                createBaseCallback(privacySignLiveData, new IASEvent.Builder<>().build()));
    }

    /**
     * 统一账号登录
     *
     * @param unifiedAccountLoginReq 统一账号登录请求
     */
    public final void unifiedAccountLogin(final UnifiedAccountLoginReq unifiedAccountLoginReq) {
        // Calls unifiedAccountLoginV2 with the request unchanged. The UnifiedAccountLoginRsp goes
        // to unifiedAccountLoginLiveData, in an event with no data set.
        UnifiedAccountApiFactory.createUnifiedAccountApi()
            .unifiedAccountLoginV2(unifiedAccountLoginReq,
                createBaseCallback(unifiedAccountLoginLiveData, new IASEvent.Builder<>().build()));
    }
}

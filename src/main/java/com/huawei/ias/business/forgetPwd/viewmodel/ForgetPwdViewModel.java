/*
 * Sends four password-recovery requests to the unified account API (get verify code, security
 * check, mobile three check, and reset password without login) and exposes one SingleEventLiveData
 * per request for screens to observe. Each request method creates a new API object from the
 * factory and passes it a callback from createBaseCallback, inherited from BasePrivacyViewModel,
 * paired with that request's own LiveData. The four flows share no state with one another, so the
 * view model itself imposes no call order. Observers have to subscribe through the getters to
 * receive the events.
 */
package com.huawei.ias.business.forgetPwd.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ias.business.base.mvp.IASEvent;
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp;
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;

public final class ForgetPwdViewModel extends BasePrivacyViewModel {

    /**
     * Receives the event for getVerifyCode; each field is given only to the request method with
     * the matching response type.
     */
    private final SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getVerifyCodeLiveData =
            new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, SecurityCheckRsp>> securityCheckLiveData =
            new SingleEventLiveData<>();

    private final SingleEventLiveData<IASEvent<Object, MobileThreeCheckRsp>> mobileThreeCheckLiveData =
            new SingleEventLiveData<>();

    /**
     * The response type is Void, so observers of the reset flow get an event with no response
     * body.
     */
    private final SingleEventLiveData<IASEvent<Object, Void>> resetPwdLiveData = new SingleEventLiveData<>();

    public ForgetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleEventLiveData<IASEvent<Object, GetVerifyCodeRsp>> getGetVerifyCodeLiveData() {
        return getVerifyCodeLiveData;
    }

    public SingleEventLiveData<IASEvent<Object, MobileThreeCheckRsp>> getMobileThreeCheckLiveData() {
        return mobileThreeCheckLiveData;
    }

    public SingleEventLiveData<IASEvent<Object, Void>> getResetPwdLiveData() {
        return resetPwdLiveData;
    }

    public SingleEventLiveData<IASEvent<Object, SecurityCheckRsp>> getSecurityCheckLiveData() {
        return securityCheckLiveData;
    }

    /**
     * A new API object is made on every call and none is kept, so repeated calls never reuse a
     * client. Each call also builds a fresh, empty IASEvent, so events from earlier requests are
     * not carried over.
     */
    public void getVerifyCode(@NonNull GetVerifyCodeReq getVerifyCodeReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().getVerifyCode(getVerifyCodeReq,
                createBaseCallback(getVerifyCodeLiveData, new IASEvent.Builder<>().build()));
    }

    public void mobileThreeCheck(@NonNull MobileThreeCheckReq mobileThreeCheckReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().mobileThreeCheck(mobileThreeCheckReq,
                createBaseCallback(mobileThreeCheckLiveData, new IASEvent.Builder<>().build()));
    }

    public void resetPwdNotLogin(@NonNull ResetPwdNotLoginReq resetPwdNotLoginReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().resetPwdNotLogin(resetPwdNotLoginReq,
                createBaseCallback(resetPwdLiveData, new IASEvent.Builder<>().build()));
    }

    public void securityCheck(@NonNull SecurityCheckReq securityCheckReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().securityCheck(securityCheckReq,
                createBaseCallback(securityCheckLiveData, new IASEvent.Builder<>().build()));
    }

}

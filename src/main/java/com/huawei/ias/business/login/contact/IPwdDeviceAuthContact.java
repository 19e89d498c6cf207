/*
 * Declares the view and presenter contract for password login that also needs device
 * authentication. The presenter requests SMS codes, logs in with a password plus an SMS code,
 * binds a certificate with a verify code and queries the agreements, while the view reacts to code
 * and login results.
 */
package com.huawei.ias.business.login.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IPwdDeviceAuthContact {
    interface IViewPwdDeviceAuth extends IIASActivityView {
        void onGetVerifyCodeSuccess(GetVerifyCodeRsp getVerifyCodeRsp);
        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
    }

    interface IPresenterPwdDeviceAuth extends IPresenter {
        void setCountryCodeAndPhone(String countryCode, String phone);
        /**
         * This call carries its own country code and phone, separate from the values given to
         * setCountryCodeAndPhone.
         */
        void loginWithPwdVerify(String alias, String countryCode, String phone, String smsCode);
        /**
         * No number is passed here, so an implementation has to use one it already holds;
         * setCountryCodeAndPhone is the method in this contract that supplies one.
         */
        void getSmsCode();
        void bindCert(String verifyCode);
        void queryUserAgreement(PrivacyQueryReq privacyQueryReq);
        void queryPrivacy(PrivacyQueryReq privacyQueryReq);

    }
}

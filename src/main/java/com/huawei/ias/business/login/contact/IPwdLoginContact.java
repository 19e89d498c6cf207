/*
 * Declares the view and presenter contract for password login. The presenter logs in with a phone
 * and password, requests SMS codes and queries the agreements. The view handles login success and
 * code delivery, opens agreement pages, and can be told to guide the user through an unreliable
 * device.
 */
package com.huawei.ias.business.login.contact;

import androidx.annotation.NonNull;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IPwdLoginContact {
    interface IViewPwdLogin extends IIASActivityView {
        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);

        void onGetVerifyCodeSuccess(GetVerifyCodeRsp getVerifyCodeRsp);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
        /**
         * The view gets back the original login request, so it can retry the same request after
         * device guidance; unlike the SMS-code contract, no auth type is passed.
         */
        void onGuideUnreliableDevice(@NonNull UnifiedAccountLoginReq unifiedAccountLoginReq);
    }
    interface IPresenterPwdLogin extends IPresenter {
        void loginWithPwd(String countryCode, String phone, String password);
        void queryUserAgreement(PrivacyQueryReq privacyQueryReq);
        void queryPrivacy(PrivacyQueryReq privacyQueryReq);
        /**
         * getSmsCode has no parameters, so the phone it needs has to reach the presenter
         * beforehand, for example through setCountryCodeAndPhone.
         */
        void getSmsCode();
        void setCountryCodeAndPhone(String countryCode, String phone);
    }
}

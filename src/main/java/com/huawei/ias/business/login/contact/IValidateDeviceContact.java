/*
 * Declares the view and presenter contract for validating a device during login. The presenter
 * receives the pending login request and phone, then either logs in with a password or binds a
 * certificate with a verify code. The view receives login success, agreement pages and a tips
 * refresh.
 */
package com.huawei.ias.business.login.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IValidateDeviceContact {
    interface IViewValidateDevice extends IIASActivityView {
        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
        void setTips();
    }

    interface IPresenterValidateDevice extends IPresenter {
        void queryUserAgreement(PrivacyQueryReq privacyQueryReq);
        void queryPrivacy(PrivacyQueryReq privacyQueryReq);
        /**
         * loginWithPwd and bindCert take only one value each, so the request and phone given here
         * are what the presenter has to hold for those calls.
         */
        void setData(UnifiedAccountLoginReq unifiedAccountLoginReg,String phone);
        void loginWithPwd(String password);
        void bindCert(String verifyCode);

    }
}

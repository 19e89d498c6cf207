/*
 * Declares the view and presenter contract for logging in with an SMS code. The presenter reuses
 * every welcome-login operation and adds only the SMS login step.
 */
package com.huawei.ias.business.login.contact;

import androidx.annotation.NonNull;

import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IOperCodeLoginContact {
    interface IViewOperCodeLogin extends IIASActivityView {
        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
        /**
         * The view gets the same login request back along with an auth type, so it can continue
         * that request on the device-guidance path.
         */
        void onGuideUnreliableDevice(@NonNull UnifiedAccountLoginReq unifiedAccountLoginReq, String authType);
        void onGetVerifyCodeSuccess(GetVerifyCodeRsp getVerifyCodeRsp);
    }

    /**
     * Because it inherits from the welcome presenter, this presenter also has to implement phone
     * setup, SMS code requests, registration and the agreement queries.
     */
    interface IPresenterOperCodeLogin extends IWelcomeLoginContact.IPresenterWelcomeLogin {
        void loginWithSmsCode(String verifyCode);
    }
}

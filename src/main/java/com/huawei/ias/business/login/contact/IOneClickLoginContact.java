/*
 * Declares the view and presenter contract for the one-click login screen. The presenter handles
 * privacy and user-agreement queries, login, registration and a pre-check, while the view receives
 * the login outcome and opens web pages for the agreement responses.
 */
package com.huawei.ias.business.login.contact;

import androidx.annotation.NonNull;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IOneClickLoginContact {
    interface IViewOneClickLogin extends IIASActivityView {
        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);
        /**
         * Failure arrives only as a description string, not as a response object.
         */
        void onUnifiedLoginFailed(String resultDesc);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
    }

    interface IPresenterOneClickLogin extends IPresenter {
        void queryPrivacy(@NonNull PrivacyQueryReq privacyQueryReq);

        void queryUserAgreement(@NonNull PrivacyQueryReq privacyQueryReq);

        void unifiedAccountLoginV3(@NonNull UnifiedAccountLoginReq unifiedAccountLoginReq);

        void registerV3Account(@NonNull RegisterV2Req registerReq);

        /**
         * Unlike the other presenter methods, this one takes a plain non-null string instead of a
         * request bean.
         */
        void registerLoginPreCheck(@NonNull String symmetryEncryptText);
    }
}

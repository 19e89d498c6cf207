/*
 * Declares the base welcome-login contract: phone entry, SMS code requests, account registration
 * and agreement queries on the presenter, with code-delivery and web-page callbacks on the view.
 */
package com.huawei.ias.business.login.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;

public interface IWelcomeLoginContact {
    interface IViewWelcomeLogin extends IIASActivityView{
        void onGetVerifyCodeSuccess(GetVerifyCodeRsp getVerifyCodeRsp);
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String agreementFirst);
    }
    /**
     * The SMS-code login presenter extends this interface, so any method added here must also be
     * implemented there.
     */
    interface IPresenterWelcomeLogin extends IPresenter{
        void setCountryCodeAndPhone(String countryCode, String phone);
        void getSmsCode();
        void registerV3Account(RegisterV2Req registerV2Req);
        void queryUserAgreement(PrivacyQueryReq privacyQueryReq);
        void queryPrivacy(PrivacyQueryReq privacyQueryReq);
    }


}

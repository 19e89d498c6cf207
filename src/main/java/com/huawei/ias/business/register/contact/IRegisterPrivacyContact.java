/*
 * Declares the privacy step's contracts: the presenter queries the privacy statement and the user
 * agreement with a PrivacyQueryReq, and the view opens a web page for a query result and URL or
 * starts querying all privacy documents.
 */
package com.huawei.ias.business.register.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASFragmentView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;

public interface IRegisterPrivacyContact {

    public interface IPresenterRegisterPrivacy extends IPresenter {
        void queryPrivacy(PrivacyQueryReq req);

        void queryUserAgreement(PrivacyQueryReq req);
    }

    public interface IViewRegisterPrivacy extends IIASFragmentView {
        void jumpWebView(PrivacyQueryRsp privacyQueryRsp, String url);

        void queryAllPrivacy();
    }
}

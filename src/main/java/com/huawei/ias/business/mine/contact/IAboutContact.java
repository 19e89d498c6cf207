/*
 * An MVP contract. The presenter declares six query methods, each taking a PrivacyQueryReq, and
 * the view declares a single callback, jumpWebView, which receives a PrivacyQueryRsp with a URL
 * string.
 */
package com.huawei.ias.business.mine.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;

public final class IAboutContact {
    public interface IPresenterAbout extends IPresenter {

        void queryPersonalInfo(PrivacyQueryReq params);

        void queryUserAgreement(PrivacyQueryReq params);

        void queryPrivacy(PrivacyQueryReq params);

        void queryThirdSDKList(PrivacyQueryReq params);

        void queryThirdSharedList(PrivacyQueryReq params);

        void queryOpenSourceLicence(PrivacyQueryReq params);

    }

    public interface IViewAbout extends IIASActivityView {


        void jumpWebView(PrivacyQueryRsp result, String Url);

    }
}

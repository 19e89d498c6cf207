/*
 * An MVP contract pairing a presenter that deregisters a user by identifier and signs a privacy
 * URL with a view notified of success, failure with a message, or a privacy URL.
 */
package com.huawei.ias.business.mine.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;

public interface IDeregisterContact {
    interface IViewMyDeregister extends IIASActivityView {

        // 注销成功
        void onDeregisterSuccess();

        // 注销失败
        void onDeregisterFailed(String message);

        // 签名
        void onQueryPrivacy(String url);
    }

    interface IPresenterDeregister extends IPresenter {

        // 注销
        void deregister(String userIdentifier);

        // 获取签名
        void signPrivacy(String url);
    }
}

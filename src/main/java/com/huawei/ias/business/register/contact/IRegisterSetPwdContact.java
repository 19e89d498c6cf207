/*
 * Declares the set-password step's contracts: the presenter submits a RegisterV2Req, and the view
 * receives the unified login response on success or shows a direct-login dialog.
 */
package com.huawei.ias.business.register.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASFragmentView;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;

public interface IRegisterSetPwdContact {

    public interface IPresenterRegisterSetPwd extends IPresenter {
        void register(RegisterV2Req registerV2Req);
    }

    public interface IViewRegisterSetPwd extends IIASFragmentView {
        void showDirectLoginDialog();

        void onUnifiedLoginSuccess(UnifiedAccountLoginRsp unifiedAccountLoginRsp);
    }
}

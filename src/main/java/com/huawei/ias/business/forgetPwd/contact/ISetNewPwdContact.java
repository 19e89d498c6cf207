/*
 * Contract implemented by SetNewPwdActivity, which sends its ResetPwdNotLoginReq through
 * resetPwdNotLogin and finishes with RESULT_OK in onResetPwdSuccess.
 */
package com.huawei.ias.business.forgetPwd.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq;

public interface ISetNewPwdContact {
    public interface ISetNewPwd extends IPresenter {
        void resetPwdNotLogin(ResetPwdNotLoginReq req);
    }

    public interface ISetNewPwdView extends IIASActivityView {
        void onResetPwdSuccess();
    }
}

/*
 * The contract implemented by ResetPwdActivity and ResetPwdPresenter; the view is told only of
 * success, through onResetPwdSuccess.
 */
package com.huawei.ias.business.mine.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;

public interface IResetPwdContact {
    interface IViewResetPwd extends IIASActivityView {
        void onResetPwdSuccess();
    }

    interface IPresenterResetPwd extends IPresenter {
        /**
         * ResetPwdActivity passes an empty operCode when its intent lacks the extra.
         */
        void resetPwd(String operCode, String pwd);
    }
}

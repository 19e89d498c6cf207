/*
 * Contract for checking a user's real-name details: verifyRealInfo takes a MobileThreeCheckReq,
 * and the view receives either the MobileThreeCheckRsp or an error text.
 */
package com.huawei.ias.business.forgetPwd.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp;

public interface IForgetPwdValidateRealInfoContact {
    public interface IForgetPwdValidateRealInfo extends IPresenter {
        void verifyRealInfo(MobileThreeCheckReq req);
    }

    public interface IForgetPwdValidateRealInfoView extends IIASActivityView {
        void onVerifyFailed(String errorInfo);

        void onVerifySuccess(MobileThreeCheckRsp response);
    }
}

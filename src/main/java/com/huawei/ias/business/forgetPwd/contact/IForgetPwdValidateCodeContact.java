/*
 * Pairs a presenter that requests an SMS code for a phone number and checks an entered code
 * against an operation code with a view that receives each call's response.
 */
package com.huawei.ias.business.forgetPwd.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp;

public interface IForgetPwdValidateCodeContact {

    public interface IForgetPwdValidateCode extends IPresenter {
        void getSmsCode(String phone);

        void verifyCode(String operCode, String code);
    }

    public interface IForgetPwdValidateCodeView extends IIASActivityView {
        void onGetVerifyCodeSuccess(GetVerifyCodeRsp body);

        void onVerifySuccess(SecurityCheckRsp body);
    }
}

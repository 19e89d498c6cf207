/*
 * Declares the presenter and view contracts for the phone-code registration step. The presenter
 * checks whether an account is already registered and requests an SMS code. The view receives the
 * results of fetching and verifying a captcha, of the registration check and of the code request,
 * and it can show a direct-login dialog.
 */
package com.huawei.ias.business.register.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASFragmentView;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp;

public interface IRegisterPhoneCodeContact {

    public interface IPresenterRegisterPhoneCode extends IPresenter {
        void checkRegisterStatus(String checkParam, String accountName, String countryCode);

        void getSmsCode(String phone, String countryCode, String languageCode);
    }

    public interface IViewRegisterRegisterPhoneCode extends IIASFragmentView {
        void onVerifyCaptchaFailed();

        void onGetCaptchaSuccess(GetCaptchaRsp getCaptchaRsp);

        void onVerifyCaptchaSuccess(VerifyCaptchaRsp verifyCaptchaRsp);

        void onCheckRegisterStatusResult(CheckRegisterRsp checkRegisterRsp);

        void onGetVerifyCodeSuccess(GetVerifyCodeRsp verifyCodeRsp);

        void showDirectLoginDialog();
    }
}

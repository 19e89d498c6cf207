/*
 * An MVP contract for entering a verification code. The presenter loads account info, requests a
 * code for an integer business type and a receiver, and checks an entered code of a given string
 * type. The view declares callbacks for the account info, the verify result and the code-request
 * result.
 */
package com.huawei.ias.business.mine.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;

/**
 * 验证码页
 */
public interface IValidateCodeContact {
    interface IViewValidateCode extends IIASActivityView {

        void onShowAccountInfo(UnifiedAccountInfo accountInfo);

        void onVerifySuccess(VerifyCodeWhenLoginRsp bean);

        void onGetVerifyCodeSuccess(GetVerifyCodeRsp bean);

    }

    interface IPresenterValidateCode extends IPresenter {

        /**
         * 获取账号信息
         */
        void getAccountInfo();

        /**
         * 获取验证码
         */
        void getSmsCode(int bizType, String receiver);

        /**
         * 验证码校验
         *
         * @param verifyCode 输入的验证码
         */
        void verifyCode(String codeType, String verifyCode);
    }
}

/*
 * An MVP contract for an account screen. Both presenter methods take no arguments and return
 * nothing; the view declares onShowAccountInfo and onShowExistPwd to receive a UnifiedAccountInfo
 * and an ExistPwdRsp.
 */
package com.huawei.ias.business.mine.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;

public interface IMyAccountContact {
    interface IViewMyAccount extends IIASActivityView {

        // 显示账号信息
        void onShowAccountInfo(UnifiedAccountInfo accountInfo);

        void onShowExistPwd(ExistPwdRsp bean);
    }

    interface IPresenterMyAccount extends IPresenter {

        // 获取账号信息
        void getAccountInfo();

        void getPwdStatus();

    }
}

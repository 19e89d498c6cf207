/*
 * Declares the presenter and view roles for the phone-entry step; neither role adds methods to its
 * base interface.
 */
package com.huawei.ias.business.forgetPwd.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;

public interface IForgetPwdInputPhoneContact {

    public interface IForgetPwdInputPhone extends IPresenter {}

    public interface IForgetPwdInputPhoneView extends IIASActivityView {}
}

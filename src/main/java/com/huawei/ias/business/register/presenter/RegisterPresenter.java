/*
 * Presenter for the registration activity that adds no behaviour of its own and relies entirely on
 * BasePresenter.
 */
package com.huawei.ias.business.register.presenter;

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BasePresenter;
import com.huawei.ias.business.register.contact.IRegisterContact;

public final class RegisterPresenter extends BasePresenter<IRegisterContact.IViewRegister>
        implements IRegisterContact.IPresenterRegister {
}

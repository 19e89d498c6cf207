/*
 * Pairs an empty presenter contract with an empty view contract for the registration activity,
 * adding nothing to their base interfaces.
 */
package com.huawei.ias.business.register.contact;

import com.huawei.businessui.kotlinbaseui.core.mvp.IPresenter;
import com.huawei.ias.business.base.mvp.IIASActivityView;

public interface IRegisterContact {

    public interface IPresenterRegister extends IPresenter {
    }

    public interface IViewRegister extends IIASActivityView {
    }
}

package com.huawei.ias.business.base.mvp;

import com.huawei.businessui.kotlinbaseui.core.mvp.fragment.IFragmentView;

/**
 * Adds loading indicator control and toasts, by string resource id or by text, to the fragment
 * view contract.
 */
public interface IIASFragmentView extends IFragmentView {
    void dismissLoading();

    void showLoading();

    void toast(int stringRes, boolean showLoading);

    void toast(String string, boolean showLoading);
}

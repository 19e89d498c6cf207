/*
 * ViewModel with no fields or requests of its own. It only supplies the DefaultHolder from
 * getSharedObject as its model, so any state lives there.
 */
package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.qiankun.userservice.DefaultHolder;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel<DefaultHolder> {

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public final DefaultHolder createModel() {
        return (DefaultHolder) getSharedObject(DefaultHolder.class);
    }
}

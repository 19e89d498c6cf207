/*
 * ViewModel that creates a safe score service client on the base address and keeps a score state.
 * Its model is the SafetyScoreViewModel object that getSharedObject returns.
 */
package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.SafeLiveData;
import com.elvatra.ads.qiankun.userservice.SafetyScoreViewModel;
import com.elvatra.ads.qiankun.userservice.ServiceFactory;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.service.ISafeScoreService;

public class SafeScoreViewModel extends BaseViewModel<SafetyScoreViewModel> {

    public final ISafeScoreService safeScoreService;
    /**
     * Raw SafeLiveData, so its values are untyped. Its initial 0 means readers get an Integer
     * before any update.
     */
    public final SafeLiveData safeScoreState;

    public SafeScoreViewModel(Application application) {
        super(application);
        this.safeScoreService = ServiceFactory.createService(ISafeScoreService.class, CommonPort.BASE_URL);
        this.safeScoreState = new SafeLiveData(0);
    }

    @Override
    public final SafetyScoreViewModel createModel() {
        return (SafetyScoreViewModel) getSharedObject(SafetyScoreViewModel.class);
    }

}

/*
 * ViewModel that builds a pay service client on the pay service address and keeps a result state.
 * Its model is the DefaultCarState that getSharedObject returns.
 */
package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.DefaultCarState;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.ServiceFactory;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.service.IVPBSService;

public class ADSPayViewModel extends BaseViewModel<DefaultCarState> {

    public final IVPBSService payService;
    public final MutableLiveData<Integer> resultState;

    public ADSPayViewModel(Application application) {
        super(application);
        payService = ServiceFactory.createService(IVPBSService.class, CommonPort.VBPS_URL);
        // The result state begins at 0, so readers get a non-null Integer before anything is
        // posted.
        resultState = new MutableLiveData<>(0);
    }

    @Override
    public final DefaultCarState createModel() {
        return (DefaultCarState) getSharedObject(DefaultCarState.class);
    }

}

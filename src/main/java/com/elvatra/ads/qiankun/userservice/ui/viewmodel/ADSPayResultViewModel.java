/*
 * ViewModel that creates a pay service client on the pay service address and keeps an integer
 * result state. Its model is the DefaultCarState that getSharedObject returns.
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

public class ADSPayResultViewModel extends BaseViewModel<DefaultCarState> {
    public final IVPBSService payService;
    public final MutableLiveData<Integer> resultState;

    public ADSPayResultViewModel(Application application) {
        super(application);
        payService = ServiceFactory.createService(IVPBSService.class, CommonPort.VBPS_URL);
        // Starts at 0, so a read before any update gets 0 rather than null.
        resultState = new MutableLiveData<>(0);
    }

    @Override
    public final DefaultCarState createModel() {
        return (DefaultCarState) getSharedObject(DefaultCarState.class);
    }

}

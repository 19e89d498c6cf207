/*
 * ViewModel holding a pay service client on the pay service address and a result state. Its model
 * is the DefaultCarState object that getSharedObject supplies.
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

public class ADSPaySubscribeViewModel extends BaseViewModel<DefaultCarState> {

    public final IVPBSService payService;
    public final MutableLiveData<Integer> resultState;

    public ADSPaySubscribeViewModel(Application application) {
        super(application);
        payService = ServiceFactory.createService(IVPBSService.class, CommonPort.VBPS_URL);
        // The initial 0 means observers get a value at once and never see null before the first
        // update.
        resultState = new MutableLiveData<>(0);
    }

    @Override
    public final DefaultCarState createModel() {
        return (DefaultCarState) getSharedObject(DefaultCarState.class);
    }

}

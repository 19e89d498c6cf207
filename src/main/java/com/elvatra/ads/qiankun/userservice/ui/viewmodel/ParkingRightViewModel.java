package com.elvatra.ads.qiankun.userservice.ui.viewmodel;

import android.app.Application;

import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.ParkingRightViewModel2;
import com.elvatra.ads.qiankun.userservice.SafeLiveData;
import com.elvatra.ads.qiankun.userservice.ServiceFactory;
import com.elvatra.ads.qiankun.userservice.common.base.BaseViewModel;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.service.IParkingRightService;

/**
 * Holds the parking right service on the base address and whether the network is available,
 * which starts false.
 */
public class ParkingRightViewModel extends BaseViewModel<ParkingRightViewModel2> {
    public final IParkingRightService parkingRightService;

    public final SafeLiveData<Boolean> isNetworkAvailable;

    public ParkingRightViewModel(Application application) {
        super(application);
        this.parkingRightService = ServiceFactory.createService(IParkingRightService.class, CommonPort.BASE_URL);
        // Starts false so the first read never gets null.
        this.isNetworkAvailable = new SafeLiveData<>(false);
    }

    @Override
    public final ParkingRightViewModel2 createModel() {
        // The model is shared, so other screens see the same parking right state.
        return (ParkingRightViewModel2) getSharedObject(ParkingRightViewModel2.class);
    }

}

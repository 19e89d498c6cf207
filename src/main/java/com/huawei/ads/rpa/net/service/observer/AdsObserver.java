/*
 * Provides one shared holder for seven LiveDataBus channels that carry errors, network state,
 * vehicle data, certificate sync results, tip messages, exceptions and barrier results. The
 * constructor looks each channel up from LiveDataBus.get() by a fixed string key and element type,
 * and the getters hand those channel objects out so producers and observers meet on the same
 * instance. getInstance builds the holder lazily, and setInstance lets the stored instance be
 * replaced or cleared.
 */
package com.huawei.ads.rpa.net.service.observer;

import com.huawei.ads.rpa.net.constant.ErrorEnum;
import com.huawei.ads.rpa.net.constant.ExceptionEnum;
import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpacommon.prepare.ResultInfo;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;

/**
 * AdsObserver
 */
public class AdsObserver {
    private static final Object objLock = new Object();

    /**
     * Not volatile; getInstance is a synchronized method, so access through it is serialized, but
     * setInstance writes without that lock.
     */
    private static AdsObserver instance;

    private final LiveDataBus.BusMutableLiveData<ErrorEnum> errorInfo;
    private final LiveDataBus.BusMutableLiveData<Boolean> isNetConnected;
    private final LiveDataBus.BusMutableLiveData<VehicleData> vehicleDataInfo;
    private final LiveDataBus.BusMutableLiveData<Boolean> syncCertSuccess;
    private final LiveDataBus.BusMutableLiveData<TipEnum> tipMsg;
    private final LiveDataBus.BusMutableLiveData<ExceptionEnum> exception;
    private final LiveDataBus.BusMutableLiveData<ResultInfo> barrierResultInfo;

    private AdsObserver() {
        // Each channel is looked up by a string key; code using LiveDataBus directly must use the
        // same key and type to reach the same channel.
        this.errorInfo = LiveDataBus.get().with("errorInfo", ErrorEnum.class);
        this.isNetConnected = LiveDataBus.get().with("isNetConnected", Boolean.class);
        this.vehicleDataInfo = LiveDataBus.get().with("vehicleDataInfo", VehicleData.class);
        this.syncCertSuccess = LiveDataBus.get().with("syncCertSuccess", Boolean.class);
        this.tipMsg = LiveDataBus.get().with("tipMsg", TipEnum.class);
        this.exception = LiveDataBus.get().with("exception", ExceptionEnum.class);
        this.barrierResultInfo = LiveDataBus.get().with("barrierResultInfo", ResultInfo.class);
    }

    /**
     * getInstance
     *
     * @return AdsObserver
     */
    public static synchronized AdsObserver getInstance() {
        if (instance == null) {
            synchronized (objLock) {
                if (instance == null) {
                    instance = new AdsObserver();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the singleton as is; passing null makes the next getInstance call build a fresh
     * holder and look the channels up again.
     */
    public static void setInstance(AdsObserver instance) {
        AdsObserver.instance = instance;
    }

    public LiveDataBus.BusMutableLiveData<ResultInfo> getBarrierResultInfo(){
        return this.barrierResultInfo;
    }

    public LiveDataBus.BusMutableLiveData<ErrorEnum> getErrorInfo() {
        return errorInfo;
    }

    public LiveDataBus.BusMutableLiveData<ExceptionEnum> getException() {
        return exception;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getIsNetConnected() {
        return isNetConnected;
    }

    public LiveDataBus.BusMutableLiveData<Boolean> getSyncCertSuccess() {
        return syncCertSuccess;
    }

    public LiveDataBus.BusMutableLiveData<TipEnum> getTipMsg() {
        return tipMsg;
    }

    public LiveDataBus.BusMutableLiveData<VehicleData> getVehicleDataInfo() {
        return vehicleDataInfo;
    }
}

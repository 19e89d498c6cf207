/*
 * Keeps one lazily created instance that exposes two channels obtained from the shared
 * LiveDataBus: RtcRoomInfo values under the key "rtcroomInfo" and Boolean values under
 * "vehicleDataInfo". Callers reach both only through getInstance(), so they all post to and
 * observe the channel objects held by that one instance.
 */
package com.huawei.ads.sdk.epa.service.observer;

import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * Epa Data Observer
 *
 */
public class EPAObserver {
    private static final String TAG = "EPAObserver";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance. The inner null check under LOCK stops two racing callers from each creating one.
     */
    private static volatile EPAObserver INSTANCE = null;

    private static final Object LOCK = new Object();

    private final LiveDataBus.BusMutableLiveData<RtcRoomInfo> rtcRoomInfo =
            LiveDataBus.get().with("rtcroomInfo", RtcRoomInfo.class);

    private final LiveDataBus.BusMutableLiveData<Boolean> videoLive =
            LiveDataBus.get().with("vehicleDataInfo", Boolean.class);

    private EPAObserver() {
        // nothing to do.
    }

    /**
     * EPAObserver getInstance.
     *
     * @return EPAObserver
     */
    public static EPAObserver getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new EPAObserver();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * videoLive
     *
     * @return videoLive
     */
    public LiveDataBus.BusMutableLiveData<Boolean> getIsVideoLive() {
        return videoLive;
    }

    /**
     * rtcroomInfo
     *
     * @return rtcroomInfo
     */
    public LiveDataBus.BusMutableLiveData<RtcRoomInfo> getRtcroomInfo() {
        return rtcRoomInfo;
    }
}

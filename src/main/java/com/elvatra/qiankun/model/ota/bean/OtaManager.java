/*
 * Holds the OTA state for one vehicle: a fixed vehicle id and upgrade API, plus a status listener
 * handle and executing and started flags that callers read and write. The constructor fixes the id
 * and API for the object's lifetime. The listener and the two flags have plain setters and are not
 * checked against each other, so callers must keep them consistent.
 */
package com.elvatra.qiankun.model.ota.bean;

import com.huawei.business.vehmgmt.api.ota.IOtaApi;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;

import kotlin.jvm.internal.Intrinsics;

/**
 - 保存OTA相关数据的管理类，和具体车辆绑定
 - @param vehicleId 车辆id
 - @param otaApi 升级模块的api
 */
public final class OtaManager {

    private final long vehicleId;

    private final IOtaApi otaApi;


    /**
     - 监听器句柄
     */
    private IUpgradeStatusListener listener;

    /**
     - 是否正在执行功能
     */
    private boolean executing;

    /**
     - 是否已启动
     */
    private Boolean isStarted;

    public OtaManager(long vehicleId, IOtaApi otaApi) {
        // A null otaApi fails here with an exception, so every instance has a usable upgrade API.
        Intrinsics.checkNotNullParameter(otaApi, "otaApi");
        this.vehicleId = vehicleId;
        this.otaApi = otaApi;
        // A new manager reports started as FALSE rather than null, but setStarted accepts null, so
        // isStarted can still return null later.
        isStarted = Boolean.FALSE;
    }

    public final boolean getExecuting() {
        return executing;
    }

    public final IUpgradeStatusListener getListener() {
        return listener;
    }

    public final IOtaApi getOtaApi() {
        return otaApi;
    }

    public final long getVehicleId() {
        return vehicleId;
    }


    public final Boolean isStarted() {
        return isStarted;
    }

    /**
     * No checks or side effects: the flag is simply overwritten, so two callers setting it in turn
     * both succeed and the last write wins.
     */
    public final void setExecuting(boolean value) {
        boolean executing = value;
        this.executing = executing;
    }

    public final void setListener(IUpgradeStatusListener value) {
        IUpgradeStatusListener listener = value;
        this.listener = listener;
    }

    public final void setStarted(Boolean value) {
        Boolean isStarted = value;
        this.isStarted = isStarted;
    }

}

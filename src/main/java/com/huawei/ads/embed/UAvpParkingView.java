/*
 * Declares the parking-map view contract. On top of the map callback, clearing and map-state
 * listener interfaces, it adds operations for requesting and pushing vehicle conditions, feeding
 * location and condition updates, and querying capabilities and authorizations. Asynchronous work
 * such as certificate sync and the vehicle-type check reports back through the passed
 * TransactionCallback or observer rather than through a return value.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.uavp.controlcommon.RetryManagement;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VTokenDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.tag.ConditionSourceType;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 停车场视图接口类
 */
public interface UAvpParkingView extends MapCallback, Clearable2, MapStateListener {
    /**
     * 在地图外请求 condition
     */
    void requestUAvpConditionOutOfMap();

    /**
     * 主动上报 condition 给车机
     *
     * @param sourceType 上报的原因
     */
    void resetAndRequestUAvpCondition(ConditionSourceType sourceType);

    /**
     * 绑定lifecycle
     *
     * @param lifecycleOwner lifecycle
     */
    void bindLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);

    /**
     * 进入地图页，进行初始化
     */
    void init(@NonNull final LifecycleOwner lifecycleOwner);

    /**
     * 更新
     *
     * @param adsLocation 位置
     */
    void updateAdsLocation(AdsLocation adsLocation);

    /**
     * 更新
     *
     * @param conditions 地图条件
     */
    void updateCondition(FusionConditions conditions);

    /**
     * 重置地图ID计时器标志
     */
    void resetIsStartMapIdTimer();

    /**
     * 通知TOR ID更新
     */
    void notifyTorIdUpdate(Integer relativeAngle);

    /**
     * 停止重试
     */
    void stopRetry();

    boolean isRpaAuth();

    boolean isVpdAvailable();

    boolean isCrossLayerAvailable();

    boolean isVehiclePowerOn();

    boolean isSupportVpdPreCalcPath();

    boolean isSmsSupported();

    boolean isValetCharge();

    boolean isCanOpenVpdCompliance();

    /**
     * Takes four version components, ordered from major down to revision.
     */
    void saveVersion(int major, int minor, int small, int revision);

    int getMaxMajorVer();

    void updatePowerCondition(boolean isPowerOn);

    RetryManagement.WsMessageListener getMyWsMessageListener();

    void downloadMapTryAgain();

    /**
     * The sync result arrives as a Boolean through the callback, as it does for
     * syncCertAboveThree.
     */
    void syncCertForChargeAppoint(TransactionCallback<Boolean> callback);

    void syncCertAboveThree(TransactionCallback<Boolean> callback);

    int[] getHeartBeatVersions();

    /**
     * The result arrives through the observer as a StandardResponse that wraps a VTokenDto.
     */
    void checkVehicleTypeValid(LogSingleObserver<StandardResponse<VTokenDto>> callback);

    void handleRecheckConditionError();

    boolean isBindTsp();

    boolean isAdvancedSvsAuth();

    /**
     * May return null, as its annotation states, so callers must check before use.
     */
    @Nullable
    ParkingSpotInfo getLastSpotInfo();

    UAvpPoint getLastParkPosition();

    UAvpPoint getVehiclePosition();

    boolean isInTask();

    int getSecurityLevel();

    boolean isParkPayAuth();

    boolean getParkingLightsPermission();

    void notifyVersionIncompatibility(int errorCode);
}

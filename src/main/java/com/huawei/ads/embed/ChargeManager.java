/*
 * Declares the valet-charging contract that the parking module implements. It covers booking and
 * spot state, a spot-number map, and flags for charging, exit, first poll, parking after charge
 * and licence checks. It also holds listener setters for waiting, settings visibility, park finish
 * and poll-state updates, and request methods for the agreement, detail, command, cancel, appoint,
 * station list, terminate and task info calls. Every request method returns void, so none hands
 * its outcome back to the caller. Implementations must also implement MapCallback.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.controlcommon.bean.enums.ChargeCommand;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;

import java.util.List;
import java.util.Map;

/**
 * Valet charging of the parking module: the charge spot and booking state, the charge requests to
 * the cloud and the countdown of the operational time. UAvpModule serves it as
 * uavpChargeManagement().
 */
public interface ChargeManager extends MapCallback {
    String getChargeBookNo();

    void setChargeSpotId(String chargeSpotId);

    void setChargeVirtualId(String chargeVirtualId);

    /**
     * Maps each String key to a list of spot numbers; getChargeSpotNosMap reads back what was set.
     */
    void setChargeSpotNosMap(Map<String, List<String>> chargeSpotNos);

    Map<String, List<String>> getChargeSpotNosMap();

    void setCharging(boolean charging);

    boolean isCharging();

    /**
     * Takes a boxed Integer, so the exit state can be null, and getExitState returns the same
     * type.
     */
    void setExitState(Integer exitState);

    void cancelOperationalCountdown();

    /**
     * Reports whether the countdown started by startOperationalCountdown is still running;
     * cancelOperationalCountdown stops it.
     */
    boolean is10minTimerRunning();

    Integer getExitState();

    boolean getIsNeedFirstChargePoll();

    void setIsNeedFirstChargePoll(boolean isNeedFirstChargePoll);

    boolean isAvpAfterCharge();

    void setAvpAfterCharge(boolean avpAfterCharge);

    /**
     * Returned as a primitive int, so unlike the exit state it always has a value.
     */
    int getOperationalTime();

    void setFirstOpenChargeWaitingListener(SuccessListener<Boolean> firstOpenChargeWaitingListener);

    void clear();

    void setNeedCheckValetChargeLicense(boolean needCheckValetChargeLicense);

    boolean isNeedCheckValetChargeLicense();

    TargetData getTargetDataBySpotId();

    void setChargingSettingVisiblecallback(SuccessListener<Boolean> chargingCallback);

    void setChargingParkFinishCallback(SuccessListener<Boolean> chargingParkFinishCallback);

    /**
     * Receives each charge poll result as an AvpChargePollRes.
     */
    void setChargingStateUpdateListener(SuccessListener<AvpChargePollRes> listener);

    void getChargeAgreementContent();

    void requestChargeDetail(ChargePollTaskEnums pollTask);

    void sendChargeCommend(ChargeCommand action);

    void requestChargeCancel(String bookNo);

    /**
     * The previous spot id and label are passed alongside the new charge spot id.
     */
    void requestChargeAppoint(String chargeSpotId, String previousSpotId, String previousSpotLabel);

    void requestChargeStationList();

    void requestChargeTerminate();

    void updateAgreementChargeDto(AgreementChargeDto dto);

    void getChargeTaskInfo(String taskId);

    void startOperationalCountdown();

    void updateChargeParkingState();
}

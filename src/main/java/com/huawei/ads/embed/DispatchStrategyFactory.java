/*
 * Maps vehicle message type strings to the dispatcher that handles them. The constructor registers
 * one dispatcher instance per type, and getStrategy looks up the instance for an incoming type.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * DispatchStrategyFactory
 */
public class DispatchStrategyFactory {
    public static final String TAG = "DispatchStrategyFactory";

    /**
     * Filled once per factory instance in the constructor; the field is not static, so separate
     * factories hold separate dispatchers. Every key maps to the same instance on every lookup.
     */
    private final Map<String, VehicleMessageDispatcher> sStrategy = new HashMap<>();

    public DispatchStrategyFactory() {
        // 按消息类型注册分发策略
        sStrategy.put("AVP.STATE.UPDATE", new StateUpdateStrategy());
        sStrategy.put("AVP.GUIDECOMMAND.RESULT", new ClearVpdRouteStrategy());
        sStrategy.put("MOBILE.PICUPLOAD.DONE", new ParkPicLoadDoneStrategy());
        sStrategy.put("AVP.NAVI.UPDATE", new NaviUpdateStrategy());
        sStrategy.put("AVP.GUIDE.MATCH.RESULT", new GuideMatchResultStrategy());
        sStrategy.put("AVP.DRIVING.UPDATE", new DrivingUpdateStrategy());
        sStrategy.put("AVP.DRIVING.CACHE", new DrivingCacheStrategy());
        sStrategy.put("AVP.STATE.WARNING", new StateWarningStrategy());
        sStrategy.put("AVP.CERTERRORCODE.UPDATE", new CertErrorStrategy());
        sStrategy.put("AVP.STATE.PLANNING", new StatePlanningStrategy());
        sStrategy.put("AVP.TOR.REMIND", new TorRemindStrategy());
        sStrategy.put("AVP.NAVI.UPDATED.NEW", new RetryPathUpdateStrategy2());
        // These two types are handled by the same dispatcher class but receive separate instances,
        // so any state one instance holds does not reach the other.
        sStrategy.put("AVP.NAVI.UPDATE.WEB", new RetryPathUpdateStrategy());
        sStrategy.put("AVP.NAVI.UPDATED.CHARGE", new RetryPathUpdateStrategy());
        sStrategy.put("AVP.TASK.DONE", new TaskDoneStrategy());
        sStrategy.put("AVP.MAP.ID", new MapIdStrategy());
        sStrategy.put("AVP.DDI.EVENT.TRIGGER", new DdiRecordStrategy());
        sStrategy.put("AVP.PARK.STATISTIC", new ParkStatisticStrategy());
        sStrategy.put("AVP.PARK.STATISTIC.NEW", new ParkStatisticNewStrategy());
        sStrategy.put("AVP.VEHICLE.VERSION", new VersionJudgmentStrategy());
        sStrategy.put("AVP.VEHICLE.ACK", new VehicleAckStrategy());
        sStrategy.put("AVP.STATE.SLOT", new StateSlotStrategy());
    }

    @Nullable
    public VehicleMessageDispatcher getStrategy(final String messageType) {
        // An empty type returns null after an error log; an unregistered type also returns null,
        // through the map lookup, so callers must check the result.
        if (ValidationUtils.isEmpty(messageType)){
            LogUtil2.e(TAG, "getStrategy type should not be empty.");
            return null;
        }
        return sStrategy.get(messageType);
    }
}

/*
 * Builds, for each factory instance, a lookup table from message topic strings to the dispatcher
 * that handles each topic. Callers fetch the table and pick a dispatcher by the topic of an
 * incoming message.
 */
package com.huawei.ads.embed;

import java.util.HashMap;
import java.util.Map;

/**
 * DispatchStrategy factory
 *
 */
public class DispatchStrategyFactory2 {
    public static final String TAG = "DispatchStrategyFactory";

    /**
     * Filled once in the constructor with ten topics; a lookup of any topic not listed returns
     * null.
     */
    private final Map<String, VehicleMessageDispatcher> sStrategy = new HashMap<>();

    public DispatchStrategyFactory2() {
        sStrategy.put("AVP.STATE.UPDATE", new StateUpdateStrategy());
        sStrategy.put("AVP.NAVI.UPDATE", new NaviUpdateStrategy());
        sStrategy.put("AVP.GUIDE.MATCH.RESULT", new GuideMatchResultStrategy());
        sStrategy.put("AVP.DRIVING.UPDATE", new DrivingUpdateStrategy());
        sStrategy.put("AVP.STATE.WARNING", new StateWarningStrategy());
        sStrategy.put("AVP.STATE.PLANNING", new StatePlanningStrategy());
        sStrategy.put("AVP.TOR.REMIND", new TorRemindStrategy());
        sStrategy.put("AVP.MAP.ID", new MapIdStrategy());
        sStrategy.put("MULTIPLE.USER.LOGIN", new UserLoginStatusStrategy());
        sStrategy.put("AVP.STATE.SLOT", new StateSlotStrategy());
    }

    /**
     * Get strategy map
     *
     * @return Strategy map
     */
    public Map<String, VehicleMessageDispatcher> getStrategy() {
        // Returns the live map rather than a copy, so a caller's changes alter this factory's
        // table.
        return sStrategy;
    }
}

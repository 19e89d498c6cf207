/*
 * Maps vehicle signal states to the U-AVP scene state in two ways: a fixed lookup from an integer
 * AVP state code, and a priority chain over the APA and NCA sub-states. Both methods are static
 * and keep no state between calls. The lookup table is built once in the static initializer and
 * then wrapped as unmodifiable, so it cannot change after class loading.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.ApaFuncSubState;
import com.huawei.ads.mobile.sdk.net.data.signal.NcaFuncSubState;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 状态转换实现类
 *
 *
 */
public class StateConverter {
    /** U-AVP 获取当前场景的状态 */
    private static final Map<Integer, UAvpRealState> AVP_STATE_TO_REAL_STATE_MAP;

    static {
        // Several codes share one result: 0, 7 and 8 all give OFF, 16 and 30 give FORCE_STOP, and
        // 20 and 21 give OTHER_CRUISE. Codes not listed, such as 3, 6 or 11, have no entry.
        Map<Integer, UAvpRealState> map = new HashMap<>();
        map.put(0, UAvpRealState.OFF);
        map.put(7, UAvpRealState.OFF);
        map.put(8, UAvpRealState.OFF);
        map.put(1, UAvpRealState.STANDBY);
        map.put(2, UAvpRealState.ROUTING);
        map.put(4, UAvpRealState.CRUISE);
        map.put(9, UAvpRealState.PARK_OUT);
        map.put(10, UAvpRealState.PARK_IN);
        map.put(13, UAvpRealState.PARK_FINISH);
        map.put(5, UAvpRealState.CRUISE_FINISH);
        map.put(27, UAvpRealState.EXTRICATION);
        map.put(28, UAvpRealState.PAUSE_STILL);
        map.put(29, UAvpRealState.PAUSE_STILL_WAIT);
        map.put(30, UAvpRealState.FORCE_STOP);
        map.put(16, UAvpRealState.FORCE_STOP);
        map.put(21, UAvpRealState.OTHER_CRUISE);
        map.put(20, UAvpRealState.OTHER_CRUISE);
        AVP_STATE_TO_REAL_STATE_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * U-AVP 获取当前场景
     *
     * @param avpState AVP状态
     * @return 获取当前U-AVP的场景状态
     */
    public static UAvpRealState toUAvpRealState(int avpState) {
        // Unknown codes return null rather than a default, so callers must handle null; for
        // example toUAvpRealState(7) returns OFF while toUAvpRealState(3) returns null.
        if (AVP_STATE_TO_REAL_STATE_MAP.containsKey(avpState)) {
            return AVP_STATE_TO_REAL_STATE_MAP.get(avpState);
        }
        return null;
    }

    /**
     * U-AVP 获取细化后的场景状态
     *
     * @param apaState APA状态
     * @param ncaState NCA状态
     * @return 获取当前U-AVP的场景状态
     */
    public static UAvpRealState toUAvpRealState(ApaFuncSubState apaState, NcaFuncSubState ncaState) {
        UAvpRealState target;
        // The branches are tested in order and the first match wins, so the order sets priority:
        // NCA standby outranks an APA park-in, and park-in or park-out outrank NCA cruise. OFF
        // here needs both sides off; NCA off with APA active falls through to the later checks.
        if (NcaFuncSubState.NCA_SUBSTATE_OFF.equals(ncaState) && ApaFuncSubState.isOffState(apaState)) {
            target = UAvpRealState.OFF;
        } else if (NcaFuncSubState.NCA_SUBSTATE_STANDBY.equals(ncaState)) {
            target = UAvpRealState.STANDBY;
        } else if (ApaFuncSubState.APA_SUBSTATE_PARK_IN.equals(apaState)) {
            target = UAvpRealState.PARK_IN;
        } else if (ApaFuncSubState.APA_SUBSTATE_PARK_OUT.equals(apaState)) {
            target = UAvpRealState.PARK_OUT;
        } else if (NcaFuncSubState.isCruise(ncaState)) {
            target = UAvpRealState.CRUISE;
        } else if (ApaFuncSubState.APA_SUBSTATE_PREACTIVE.equals(apaState)
                || NcaFuncSubState.NCA_SUBSTATE_PREACTIVE.equals(ncaState)) {
            // Pre-active on either side gives OTHER_CRUISE, but only when no standby, park or
            // cruise state matched above.
            target = UAvpRealState.OTHER_CRUISE;
        } else if (ApaFuncSubState.isPauseState(apaState)) {
            // APA暂停
            target = UAvpRealState.RPA_PAUSED;
        } else if (NcaFuncSubState.isPaused(ncaState)) {
            // NCA暂停
            target = UAvpRealState.CRUISE_PAUSED;
        } else if (NcaFuncSubState.NCA_SUBSTATE_ROUTING.equals(ncaState)) {
            // Routing is checked after both pause checks, so an APA pause alongside NCA routing
            // reports RPA_PAUSED.
            target = UAvpRealState.ROUTING;
        } else if (NcaFuncSubState.NCA_SUBSTATE_EXTRICATION.equals(ncaState)) {
            // NCA 脱困状态
            target = UAvpRealState.EXTRICATION;
        } else if (NcaFuncSubState.NCA_SUBSTATE_PAUSE_STILL.equals(ncaState)) {
            // NCA 在路中暂停
            target = UAvpRealState.PAUSE_STILL;
        } else if (NcaFuncSubState.NCA_SUBSTATE_PAUSE_STILL_WAIT.equals(ncaState)) {
            // NCA 原地等待
            target = UAvpRealState.PAUSE_STILL_WAIT;
        } else if (NcaFuncSubState.NCA_SUBSTATE_FINISH.equals(ncaState)) {
            target = UAvpRealState.CRUISE_FINISH;
        } else if (ApaFuncSubState.isApaFinish(apaState)) {
            target = UAvpRealState.PARK_FINISH;
        } else if (ApaFuncSubState.isAbortState(apaState) || NcaFuncSubState.isAbort(ncaState)) {
            // Abort is tested last before the fallback, so an abort on one side is hidden by any
            // earlier match on the other side.
            target = UAvpRealState.FORCE_STOP;
        } else {
            // Any pair that matches no branch falls back to OFF, unlike the integer overload,
            // which returns null for unknown input.
            target = UAvpRealState.OFF;
        }
        return target;
    }
}

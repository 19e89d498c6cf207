/*
 * Times traced operations. begin stores an elapsed-realtime start stamp under a method name, and
 * end, called with the same name, looks that name up in a static table of analytics event ids. For
 * a name in the table, getResponseTime removes the stamp and returns the elapsed milliseconds. end
 * then puts a count of 1 and that duration into a Bundle under the caller's keys and logs the
 * mapped id. The stamp map is static and shared, so begin and end must be paired per name.
 */
package com.huawei.businessui.baseui.utils;

import android.os.Bundle;
import android.os.SystemClock;

import com.huawei.core.base.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsHelper {
    private static final String TAG = "HiAnalyticsHelper";

    /** 方法名和eventId映射 */
    private static final Map<String, String> TRACING_POINT_EVENT_MAP = new HashMap<>();

    /** 记录开始时间 */
    private static Map<String, Long> beginTimes;

    static {
        // Several method names share one event id; for example, openAirConditioner and
        // closeAirConditioner both map to IVCSAirCtrl.
        TRACING_POINT_EVENT_MAP.put("updateDoorLockStatus", "IVCSDoorCtrl");
        TRACING_POINT_EVENT_MAP.put("openAirConditioner", "IVCSAirCtrl");
        TRACING_POINT_EVENT_MAP.put("closeAirConditioner", "IVCSAirCtrl");
        TRACING_POINT_EVENT_MAP.put("updateWindowStatus", "IVCSWindowCtrl");
        TRACING_POINT_EVENT_MAP.put("updateSunroofStatus", "IVCSSunroofCtrl");
        TRACING_POINT_EVENT_MAP.put("startOrStopCarCharge", "IVCSChargeCtrl");
        TRACING_POINT_EVENT_MAP.put("updateAirConditionerDefrost", "IVCSDefrostCtrl");
        TRACING_POINT_EVENT_MAP.put("searchCar3", "IVCSFlashHonkCtrl");
        TRACING_POINT_EVENT_MAP.put("updateChairStatus", "IVCSSeatUpdateCtrl");
        TRACING_POINT_EVENT_MAP.put("switchChairStatus", "IVCSSeatSwitchCtrl");
        TRACING_POINT_EVENT_MAP.put("adjustAirConditionerTemperature", "IVCSAirTempCtrl");
        TRACING_POINT_EVENT_MAP.put("startNowDeparturePlan", "IVCSDepartureCtrl");
        TRACING_POINT_EVENT_MAP.put("stopNowDeparturePlan", "IVCSDepartureCtrl");
        beginTimes = new HashMap<>();
    }

    /**
     * 用于标记开始，开始后需要调用end来结束
     */
    public static void begin(String eventId) {
        // A second begin for the same name before its end overwrites the first stamp, so
        // overlapping calls with one name time only the latest.
        beginTimes.put(eventId, SystemClock.elapsedRealtime());
        Logger.i(TAG, eventId);
    }

    /**
     * 结束调用，需与begin配对使用
     */
    public static void end(String eventId, String countKey, String costTimeKey) {
        String methodMapEventId = TRACING_POINT_EVENT_MAP.get(eventId);
        // For a name missing from the table, nothing is timed and its stamp stays in beginTimes
        // until a later begin replaces it.
        if (methodMapEventId != null) {
            long costTime = getResponseTime(eventId);
            Bundle bundle = new Bundle();
            bundle.putInt(countKey, 1);
            bundle.putLong(costTimeKey, costTime);
            Logger.i(TAG, "eventId= " + methodMapEventId);
        }
    }

    /**
     * Returns 0 and logs an error when no begin was recorded; for example, begin at 5000 ms and
     * end at 5320 ms gives 320.
     */
    private static long getResponseTime(String eventId) {
        Long startTime = beginTimes.remove(eventId);
        if (startTime == null) {
            Logger.e(TAG, "[end] don't have begin time");
            return 0;
        }
        return SystemClock.elapsedRealtime() - startTime;
    }
}

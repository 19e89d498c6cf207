/*
 * Forwards AR single-point location results and SVS navigation outcomes to KpiReporter, tagging
 * every report with one shared static transId. That id is null until refreshTransId is first
 * called, and all reports between two refreshes carry the same id.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.SvsHumanPathInfo;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;

import java.util.UUID;

/**
 * AR定位与SVS导航埋点处理类
 */
public class ArKpiLogger {
    private static String transId;

    /**
     * 单点AR定位
     *
     * @param isSuccess 是否成功
     * @param errCode   错误码
     * @param costTime  耗时
     * @param figureMode 当前地图模式
     */
    public static void logKpiARLoc30406(String isSuccess, String errCode, long costTime, MainPageMapMode figureMode) {
        KpiReporter.arSinglePointLocateKpiReport(isSuccess, errCode, costTime, transId, figureMode);
    }

    /**
     * SVS导航退出时上报
     */
    public static void logKpiSvsNavi30407Exit(@NonNull SvsHumanPathInfo svsHumanPathInfo) {
        // Distances are cut to int by truncation, e.g. 12.9 becomes 12. An exit is always reported
        // as "failed" with an empty error code.
        int travelDistance = (int)svsHumanPathInfo.getTotalDistance();
        int remainingMileage = (int)svsHumanPathInfo.getRemainDistance();
        KpiReporter.arNaviKpiReport("failed", "", transId, travelDistance, remainingMileage);
    }

    /**
     * SVS导航成功时上报
     */
    public static void logKpiSvsNavi30407Success(double travelDistance, double remainingMileage) {
        KpiReporter.arNaviKpiReport("success", "", transId, (int)travelDistance, (int)remainingMileage);
    }

    /**
     * 流程标识更新
     */
    public static void refreshTransId() {
        // A random UUID with its hyphens removed, leaving 32 hex characters.
        transId = UUID.randomUUID().toString().replace("-", "");
    }
}

package com.huawei.ads.kpilog;

import android.content.Context;

import com.huawei.ads.kpilog.operatelog.BusinessLog;
import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;

import java.util.Map;

/**
 * An SDK API class provided for the application layer to record KPI events
 */
public class AdsEventLogger {

    private static final String TAG = "AdsEventLogger";

    private static boolean initFlag = false;

    /**
     * Initiate the KPI
     *
     * @param mContext  Application context
     * @param configMap initialization parameters
     * @param callback  TokenCallBack
     * @param bsLog     business log implementation
     * @return true if init successfully
     */
    public synchronized static boolean init(Context mContext, Map<String, String> configMap, TokenCallBack callback, BusinessLog bsLog) {
        // A null business log is rejected before the initFlag check, so it fails even after a
        // successful init.
        if (bsLog == null) {
            return false;
        }
        // Repeat calls after success return true without re-reading new config, callback or log.
        if (initFlag) {
            return true;
        }
        BusinessLogUtil.init(bsLog);
        BusinessLogUtil.i(TAG, "init initFlag: " + initFlag);
        // initFlag stays false if KpiLog init fails, so a later init call retries it.
        initFlag = KpiLog.initLog(mContext, configMap, callback);
        return initFlag;
    }

    /**
     * KPI log reporting
     *
     * @param kpiEvent KPI event to report
     */
    public static void kpiReport(String kpiEvent) {
        BusinessLogUtil.i(TAG, "kpiReport initFlag: " + initFlag);
        // Every report and timer call is silently dropped until init has succeeded; the log line
        // above still runs first.
        if (!initFlag) {
            return;
        }
        KpiLog.kpi(kpiEvent);
    }

    /**
     * destroy eventlogger
     */
    public static void destroy() {
        // Resets the flag without synchronization, so a following init reinitializes logging and
        // KpiLog.
        BusinessLogUtil.destroy();
        initFlag = false;
    }

    /**
     * Authorization refresh function
     *
     * @param token new authorization
     */
    public static void refreshNewAuthorization(String token) {
        BusinessLogUtil.i(TAG, "refreshNewAuthorization initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.refreshAuthorization(token);
    }

    /**
     * start timer task function
     */
    public static void kpiStartTimer() {
        BusinessLogUtil.i(TAG, "kpiStartTimer initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.startTimeTask();
    }

    /**
     * To stop timer task, call the function
     */
    public static void kpiStopTimer() {
        BusinessLogUtil.i(TAG, "kpiStopTimer initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.stopTimeTask();
    }

    /**
     * UserAccessToken refresh function
     *
     * @param token UserAccesstoken plain
     */
    public static void refreshNewUserAccessToken(String token) {
        BusinessLogUtil.i(TAG, "refreshNewUserAccessToken initFlag: " + initFlag);
        if (!initFlag) {
            return;
        }
        KpiLog.refreshUserAccessToken(token);
    }
}

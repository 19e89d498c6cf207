package com.huawei.ads.kpilog.operatelog;

/**
 * Static holder for one BusinessLog; calls made before init or after destroy are silently dropped.
 */
public class BusinessLogUtil {
    private static BusinessLog businessLog;

    /**
     * setter of businessLog
     *
     * param businessLog
     */
    public static void init(BusinessLog businessLog) {
        // Replaces any earlier sink; passing null turns logging off.
        BusinessLogUtil.businessLog = businessLog;
    }

    /**
     * print info log
     */
    public static void i(String tag, String message) {
        if (businessLog == null) {
            return;
        }
        businessLog.i(tag, message);
    }

    /**
     * print error log
     */
    public static void e(String tag, String message) {
        if (businessLog == null) {
            return;
        }
        businessLog.e(tag, message);
    }

    /**
     * can call when destroy
     */
    public static void destroy() {
        // Drops the sink so later calls become no-ops.
        businessLog = null;
    }
}

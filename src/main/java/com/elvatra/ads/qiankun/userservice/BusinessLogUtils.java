/*
 * Static logging helpers that forward to a shared BusinessLog assigned from outside; until it is
 * set, both calls do nothing.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.kpilog.operatelog.BusinessLog;

public abstract class BusinessLogUtils {

    /**
     * Each method copies this to a local before the null check, so a concurrent reset cannot null
     * it mid-call.
     */
    public static BusinessLog businessLog;

    public static void logError(String tag, String log) {
        BusinessLog current = businessLog;
        if (current != null) {
            current.ex(tag, log);
        }
    }

    public static void logInfo(String tag, String log) {
        BusinessLog current = businessLog;
        if (current != null) {
            current.info(tag, log);
        }
    }

}

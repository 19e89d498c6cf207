/*
 * Timer task that logs each run, then reports and deletes pending KPI logs through KpiLogger.
 */
package com.elvatra.ads.qiankun.userservice;

import java.util.TimerTask;

public final class KpiLogTimerTask extends TimerTask {
    @Override
    public final void run() {
        BusinessLogUtils.logInfo("KpiLog", "TimerTask run");
        KpiLogger.reportAndDelete();
    }
}

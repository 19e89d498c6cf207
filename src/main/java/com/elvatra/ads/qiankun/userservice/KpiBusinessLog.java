/*
 * Adapts the KPI SDK's business log to the app's Log, writing both info and ex entries at info
 * level, told apart only by the tag inside the text.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.kpilog.operatelog.BusinessLog;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

public final class KpiBusinessLog implements BusinessLog {


    @Override
    public void info(String s, String s1) {
        Log.i("[KPI-SDK-LOG]","[KPI-SDK-LOG]-[info]-s-", s," -s1- ",s1);
    }

    @Override
    public void ex(String s, String s1) {
        Log.i("[KPI-SDK-LOG]","[KPI-SDK-LOG]-[error]-s-", s," -s1- ",s1);
    }
}

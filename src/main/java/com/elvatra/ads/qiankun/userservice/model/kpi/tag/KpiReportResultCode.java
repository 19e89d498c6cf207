/*
 * Int result codes for KPI reports, where 0 marks success and 99 the catch-all failure, inlined at
 * compile time.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KpiReportResultCode {
    int ACTION_SUCCESS = 0;
    int OTHER_ACTION_FAILURE = 99;
}

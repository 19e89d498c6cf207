/*
 * Numbers the report query types for total, last-week and monthly data.
 */
package com.elvatra.ads.qiankun.userservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADSReportType {
    // 查询类型: 0: 累计数据-全部数据 2.上周报告 3.月报告
    int TYPE_TOTAL = 0;
    /**
     * The values skip 1, so they cannot serve as consecutive array indices.
     */
    int TYPE_LAST_WEEK = 2;
    int TYPE_MONTH = 3;
}

package com.huawei.ads.embed;

/**
 * kpi result
 */
public class KpiResult {
    /**
     * KPI成功
     */
    public static final String KPI_SUCCESS = "success";

    /**
     * KPI失败
     */
    public static final String KPI_FAILED = "failed";
}

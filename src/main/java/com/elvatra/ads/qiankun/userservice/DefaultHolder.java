package com.elvatra.ads.qiankun.userservice;

/**
 * The shared model of the login view model: no state of its own, only the request handling and KPI reporting of
 * {@link KpiReportViewModel}.
 */
public final class DefaultHolder extends KpiReportViewModel {
}

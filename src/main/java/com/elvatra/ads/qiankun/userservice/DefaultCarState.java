/*
 * Subclass of KpiReportViewModel that adds no fields or methods.
 */
package com.elvatra.ads.qiankun.userservice;

public final class DefaultCarState extends KpiReportViewModel {
}

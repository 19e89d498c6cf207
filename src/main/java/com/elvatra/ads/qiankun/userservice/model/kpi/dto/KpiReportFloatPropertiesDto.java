/*
 * Empty float-properties holder; Gson writes it as an empty JSON object.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.dto;

public class KpiReportFloatPropertiesDto {
}

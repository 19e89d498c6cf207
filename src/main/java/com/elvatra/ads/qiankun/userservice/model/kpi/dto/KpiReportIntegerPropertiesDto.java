/*
 * Empty base for integer KPI properties; subclasses such as FailureReasonPropertiesDto add the
 * fields.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.dto;

public class KpiReportIntegerPropertiesDto {
}

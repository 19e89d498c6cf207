/*
 * Adds one integer failureReason code to the integer KPI properties, written by Gson under the key
 * failureReason.
 */
package com.elvatra.ads.qiankun.userservice.model.kpi.dto;

import com.google.gson.annotations.SerializedName;

public class FailureReasonPropertiesDto extends KpiReportIntegerPropertiesDto {

    /**
     * A primitive int, so an unset value reads as 0.
     */
    @SerializedName("failureReason")
    private int failureReason;

    public int getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }
}

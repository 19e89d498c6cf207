package com.elvatra.ads.qiankun.userservice.model.kpi.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The text properties of a KPI event: the result text that goes with its failure reason.
 */
public class KpiReportTextPropertiesDto {
    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

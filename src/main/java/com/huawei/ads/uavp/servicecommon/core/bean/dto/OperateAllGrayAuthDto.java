/*
 * Carries a vid and a list of OperateGrayAuthDto entries under the JSON keys vid and grayAuthList.
 * Only the list has accessors.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OperateAllGrayAuthDto
 */
public class OperateAllGrayAuthDto {
    @SerializedName("vid")
    private String mVid;

    @SerializedName("grayAuthList")
    private List<OperateGrayAuthDto> mOperateGrayAuthList;

    public List<OperateGrayAuthDto> getOperateGrayAuthList() {
        return mOperateGrayAuthList;
    }

    public void setOperateGrayAuthList(List<OperateGrayAuthDto> operateGrayAuthDtos) {
        // Stores the given list itself, not a copy.
        mOperateGrayAuthList = operateGrayAuthDtos;
    }
}

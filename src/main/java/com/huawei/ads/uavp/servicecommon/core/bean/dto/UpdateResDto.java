/*
 * Holds a single boxed sendRes result. It is null when the JSON lacks the key or after
 * setSendRes(null), so callers must check for null before unboxing.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 更新返回数据dto
 *
 */
public class UpdateResDto {
    @SerializedName("sendRes")
    private Integer mSendRes;

    public Integer getSendRes() {
        return mSendRes;
    }

    public void setSendRes(Integer sendRes) {
        mSendRes = sendRes;
    }
}

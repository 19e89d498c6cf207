/*
 * Wraps one boolean read from the JSON key result, which is false until it is set.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * FavoriteDto
 */
public class FavoriteDto {
    @SerializedName("result")
    private boolean mResult;

    public boolean isResult() {
        return mResult;
    }

    public void setResult(boolean result) {
        mResult = result;
    }
}

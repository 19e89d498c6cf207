package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * AvpChargeTerminateRes: the data of the charge terminate answer; Gson fills it from the JSON key
 * "result".
 */
public class AvpChargeTerminateRes {
    @SerializedName("result")
    private String mResult;

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    @Override
    public String toString() {
        return "AvpChargeTerminateRes{result='" + mResult + "'}";
    }
}

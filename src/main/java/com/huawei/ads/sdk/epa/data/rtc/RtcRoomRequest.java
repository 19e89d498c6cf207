/*
 * Request body with one nullable Integer; Gson writes and reads the field function under the JSON
 * key functionType.
 */
package com.huawei.ads.sdk.epa.data.rtc;

import com.google.gson.annotations.SerializedName;

public class RtcRoomRequest {

    @SerializedName("functionType")
    public Integer function;

    /**
     * 获取function
     *
     * @return function function
     */
    public Integer getFunction() {
        return function;
    }

    /**
     * 设置function
     *
     * @param function function
     */
    public void setFunction(Integer function) {
        this.function = function;
    }

    @Override
    public String toString() {
        // A null function is appended as the text null.
        StringBuffer result = new StringBuffer();
        result.append("\"functionType\": \"").append(function).append("\"}");
        return result.toString();
    }
}

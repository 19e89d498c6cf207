/*
 * Pairs an instruction name with a raw payload string for Gson to serialise. It has no getters.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 请求指令数据类，用于转换网络请求
 *
 */
public class AvpInstructionCmd {
    @SerializedName("instruction")
    private final String mInstruction;

    /**
     * A plain string, so Gson writes it as a JSON string, not a nested object.
     */
    @SerializedName("payload")
    private String mPayload;

    public AvpInstructionCmd(String instruction, String payload) {
        mInstruction = instruction;
        mPayload = payload;
    }
}

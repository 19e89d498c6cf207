package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 请求指令数据类，用于转换网络请求
 *
 */
public class AvpInstructionReq {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private Payload mPayload;

    /**
     * The payload may be built by the caller with the public Payload constructor.
     */
    public AvpInstructionReq(String instruction, Payload payload) {
        mInstruction = instruction;
        mPayload = payload;
    }

    /**
     * 构造函数
     *
     * @param instruction 指令名称
     * @param operator       操作类型
     * @param protectData    保护数据
     * @param signInfo    签名信息
     * @param currentTime    当前时间戳
     * @param dcilinkId   UUID
     * @param userId        账号ID
     */
    public AvpInstructionReq(String instruction, int operator, String protectData, String signInfo, long currentTime,
            String dcilinkId, String userId) {
        mInstruction = instruction;
        mPayload = new Payload(operator, protectData, signInfo, currentTime, dcilinkId, userId);
    }

    /**
     * 请求指令Payload
     *
     */
    public static class Payload {
        @SerializedName("header")
        private final DciHeader mHeader;

        @SerializedName("operation")
        private final int mOperation;

        @SerializedName("protectData")
        private final String mProtectDataStr;

        @SerializedName("signInfo")
        private final String mSignInfo;

        /**
         * 构造函数
         *
         * @param operator       操作类型
         * @param protectData    保护数据
         * @param signInfo    签名信息
         * @param currentTime    当前时间戳
         * @param dcilinkId   UUID
         * @param userId        账号ID
         */
        public Payload(
                int operator,
                String protectData,
                String signInfo,
                long currentTime,
                String dcilinkId,
                String userId) {
            mOperation = operator;
            mProtectDataStr = protectData;
            mSignInfo = signInfo;
            // The header's first argument is always 0 here; the operator goes to the separate
            // operation field.
            mHeader = new DciHeader(0, currentTime, dcilinkId, userId);
        }
    }
}

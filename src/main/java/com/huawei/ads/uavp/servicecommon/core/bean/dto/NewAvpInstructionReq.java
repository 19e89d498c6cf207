package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 新鉴权协议实体
 */
public class NewAvpInstructionReq {
    @SerializedName("instruction")
    private final String mInstruction;

    @SerializedName("payload")
    private NewPayload mPayload;

    /**
     * NewAvpInstructionReq
     *
     * @param operation operation
     * @param protectDataStr protectDataStr
     * @param sign signInfo
     * @param stamp stamp
     * @param uuid uuid
     * @param accountId accountId
     * @param cmdType cmdType
     */
    public NewAvpInstructionReq(int operation, String protectDataStr, String sign, long stamp, String uuid,
                                String accountId, int cmdType) {
        // The instruction is fixed for every instance; only the payload varies.
        mInstruction = "AVP.PARKING.COMMAND.NEW";
        mPayload = new NewPayload(operation, protectDataStr, sign, stamp, uuid, accountId, cmdType);
    }

    public NewPayload getPayload() {
        return mPayload;
    }

    /**
     * setOperation
     *
     * @param operation operation
     * @param protectDataStr protectDataStr
     * @param sign signInfo
     * @param stamp stamp
     * @param uuid uuid
     * @param accountId accountId
     * @param cmdType cmdType
     */
    public void setOperation(int operation, String protectDataStr, String sign, long stamp, String uuid,
                             String accountId, int cmdType) {
        mPayload = new NewPayload(operation, protectDataStr, sign, stamp, uuid, accountId, cmdType);
    }

    /**
     * The header is always built with seq 0 from the given stamp, uuid and accountId.
     */
    public static class NewPayload {
        @SerializedName("operation")
        private final int mOperation;

        @SerializedName("protectData")
        private final String mProtectDataStr;

        @SerializedName("signInfo")
        private final String mSignInfo;

        @SerializedName("header")
        private final DciHeader mHeader;

        @SerializedName("cmdType")
        private int mCmdType;

        /**
         * NewPayload
         *
         * @param operation operation
         * @param protectDataStr protectDataStr
         * @param signInfo signInfo
         * @param stamp stamp
         * @param uuid uuid
         * @param accountId accountId
         * @param cmdType cmdType
         */
        public NewPayload(int operation, String protectDataStr, String signInfo, long stamp, String uuid,
                          String accountId, int cmdType) {
            mOperation = operation;
            mProtectDataStr = protectDataStr;
            mSignInfo = signInfo;
            // seq is fixed at 0 here, so callers that need another value must call setSeq on the
            // header.
            mHeader = new DciHeader(0, stamp, uuid, accountId);
            mCmdType = cmdType;
        }

        public int getCmdType() {
            return mCmdType;
        }

        public DciHeader getHeader() {
            return mHeader;
        }

        public int getOperation() {
            return mOperation;
        }

        public String getProtectDataStr() {
            return mProtectDataStr;
        }

        public String getSignInfo() {
            return mSignInfo;
        }

        public void setCmdType(int cmdType) {
            mCmdType = cmdType;
        }
    }
}

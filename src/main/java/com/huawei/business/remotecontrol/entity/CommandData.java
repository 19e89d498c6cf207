/*
 * Holds the optional result blocks returned for an offline vehicle command: lock state,
 * lock/starter/window faults, trunk fault, comfort-function results and tire-pressure data. Any
 * block may be null when the response omits it, so callers check before reading. The tire-pressure
 * helpers combine that null check with a test of the block's result code.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * 离线指令结果数据，其结果属性可能为空(可能不样返回)
 */
public class CommandData implements Serializable {
    /**
     * 序列化随机序列号
     */
    private static final long serialVersionUID = -2588046913517273830L;

    /**
     * 车锁状态
     */
    private SecurityBean security;

    /**
     * 车锁、起动机、电动车窗及天窗操作故障返回结果
     */
    private SentryFault sentryFault;

    /**
     * 后备箱操作故障返回结果
     */
    private RearFault rearFault;

    /**
     * 电池加热、座椅加热、座椅吹风，制冷故障返回结果
     */
    private FuncResultInfo funcResultInfo;

    /**
     * 胎压监测数据
     */
    private ProtectData protectData;

    public FuncResultInfo getFuncResultInfo() {
        return funcResultInfo;
    }

    public ProtectData getProtectData() {
        return protectData;
    }

    public RearFault getRearFault() {
        return rearFault;
    }

    public SecurityBean getSecurity() {
        return security;
    }

    public SentryFault getSentryFault() {
        return sentryFault;
    }

    /**
     * Checks only that the block is present; a present block may still have a null result code.
     */
    public boolean hasProtectData() {
        return protectData != null;
    }

    /**
     * 胎压数据是否在更新中
     * @return 结果码为999时返回true
     */
    public boolean isProtectDataResultExecuting() {
        // Gives false instead of throwing when the block or its code is null; the Integer is
        // unboxed for the comparison with the int literal, so this compares values, not
        // references.
        if (protectData != null && protectData.getResultCode() != null &&
            protectData.getResultCode() == 999) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same null-safe test for code 0; a block still at 999 or carrying any other code
     * counts as not successful, so both helpers can be false at the same time.
     */
    public boolean isProtectDataResultSuccessful() {
        if (protectData != null && protectData.getResultCode() != null &&
            protectData.getResultCode() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setFuncResultInfo(FuncResultInfo funcResultInfo) {
        this.funcResultInfo = funcResultInfo;
    }

    public void setProtectData(ProtectData protectData) {
        this.protectData = protectData;
    }

    public void setRearFault(RearFault rearFault) {
        this.rearFault = rearFault;
    }

    public void setSecurity(SecurityBean security) {
        this.security = security;
    }

    public void setSentryFault(SentryFault sentryFault) {
        this.sentryFault = sentryFault;
    }

    /**
     * Plain holder for the lock-state block, with three string fields filled through its setters.
     */
    public static class SecurityBean {
        private String content;

        private String contentId;

        private String tag;

        public String getContent() {
            return content;
        }

        public String getContentId() {
            return contentId;
        }

        public String getTag() {
            return tag;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}

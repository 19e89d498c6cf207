/*
 * Builds the payload for sending a cloud resource, carrying a command type, resource id and
 * resource type inside cmRes.
 */
package com.huawei.business.cloudlight.work.model;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

/**
 * 发送云端资源参数
 */
public class SendResourceParam extends BaseDataBean implements Serializable {
    public static final int RES_TYPE = 1;
    public static final int CMD_TYPE_OPEN = 1;

    /**
     * Starts as null and must be assigned before the payload is used.
     */
    public SendResource cmRes;

    /**
     * Declares a fixed serialVersionUID, so its serialized form stays compatible while the fields
     * are unchanged.
     */
    public static final class SendResource implements Serializable {
        private static final long serialVersionUID = 403662483823716281L;

        public int cmdType;

        public String resId;

        public int resType;
    }
}

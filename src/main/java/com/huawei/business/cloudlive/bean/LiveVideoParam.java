/*
 * Request payload extending BaseDataBean that wraps a LiveVideo whose cmdType selects the command;
 * CMD_TYPE_OPEN (1) is the only value defined here.
 */
package com.huawei.business.cloudlive.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import java.io.Serializable;

public class LiveVideoParam extends BaseDataBean implements Serializable {
    private static final long serialVersionUID = 103662488823716281L;
    /**
     * Public field that stays null until the caller assigns a LiveVideo.
     */
    public LiveVideo liveVideo;

    public static final int CMD_TYPE_OPEN = 1;

    /**
     *liveVideo 实体
     */
    public static final class LiveVideo implements Serializable {
        private static final long serialVersionUID = 403662483823716281L;
        /**
         * 命令类型 1:开启
         */
        public int cmdType;

    }
}

/*
 * Bundles one RtmpConfig with a list of RtmpUserInfo entries. toString nests their own toString
 * output, and each user entry prints through the list's toString.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.io.Serializable;
import java.util.List;

public class TranscodeConfig implements Serializable {
    private static final long serialVersionUID = -1683471578997294073L;
    private RtmpConfig rtmpConfig;
    /**
     * Serializing this object only works if the stored list object is itself Serializable, such as
     * ArrayList, because the List interface is not.
     */
    private List<RtmpUserInfo> rtmpUserInfoList;

    public RtmpConfig getRtmpConfig() {
        return this.rtmpConfig;
    }

    public List<RtmpUserInfo> getRtmpUserInfoList() {
        return this.rtmpUserInfoList;
    }

    public void setRtmpConfig(RtmpConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }

    public void setRtmpUserInfoList(List<RtmpUserInfo> rtmpUserInfoList) {
        this.rtmpUserInfoList = rtmpUserInfoList;
    }

    @Override
    public String toString() {
        return "TranscodeConfig{rtmpConfig=" + this.rtmpConfig + ", rtmpUserInfoList=" + this.rtmpUserInfoList + '}';
    }
}

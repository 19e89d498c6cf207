/*
 * Serializable bean holding the room details returned by the room query: application id, creation
 * time, ready state, room id and signature, each with a plain getter and setter.
 */
package com.huawei.business.cloudlive.bean;

import java.io.Serializable;

public class CloudLiveRoomRsp implements Serializable {

    private static final long serialVersionUID = -7063511623958371090L;
    /**
     * 应用id
     */
    private String appId;

    /**
     * 房间创建时间
     */
    private long ctime;

    /**
     * 房间就绪状态，详见 ReadyState
     */
    private int readyState;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 房间签名
     */
    private String signature;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the raw long from the response, with no unit conversion applied here.
     */
    public long getCtime() {
        return ctime;
    }

    /**
     * Holds the raw int, which corresponds to the ReadyState values 0-3 in CloudLiveReadyStateRsp.
     */
    public int getReadyState() {
        return readyState;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSignature() {
        return signature;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setReadyState(int readyState) {
        this.readyState = readyState;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

/*
 * Plain holder for an app id, a room id, a user id, a long time value and a token, each read and
 * written through its own getter and setter. Because of the Gson annotation, the token field is
 * read and written under the JSON key "signature", while every other field uses its own field
 * name.
 */
package com.huawei.ads.rtsa.data;

import com.google.gson.annotations.SerializedName;

public class RtcRoomInfo {
    private String appId;

    private String roomId;

    private String userId;

    private long cTime;

    /**
     * Changing the annotation string changes the JSON key Gson expects for this field; renaming
     * the field alone leaves that key unchanged.
     */
    @SerializedName("signature")
    private String token;

    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public long getcTime() {
        return cTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcTime(long cTime) {
        this.cTime = cTime;
    }
}

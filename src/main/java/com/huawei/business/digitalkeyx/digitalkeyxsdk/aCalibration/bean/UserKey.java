/*
 * Serializable record of one user's key role: user id, driver or passenger position, current area,
 * key index and sense switch, with plain getters and setters.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean;

import java.io.Serializable;

/**
 * 主副驾信息
 */
public class UserKey implements Serializable {
    private static final long serialVersionUID = -5094408885238789169L;
    /**
     * 序列号
     */
    private String userId;
    /**
     * 主副驾：0-主驾（默认值），1-副驾
     */
    private int position;
    /**
     * 当前区域
     */
    private int area;
    /**
     * 主副驾使用哪个钥匙：0-主驾，1-副驾
     */
    private int keyIndex;
    /**
     * 主副驾感知所绑定的连接：0-关闭，1-开启
     */
    private int senseSwitch;

    /**
     * Sets the driver position explicitly; area, keyIndex and senseSwitch stay 0 and userId stays
     * null.
     */
    public UserKey() {
        position = 0;
    }

    public int getArea() {
        return area;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public int getPosition() {
        return position;
    }

    public int getSenseSwitch() {
        return senseSwitch;
    }

    public String getUserId() {
        return userId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    /**
     * Stored as given, with no check that the value is 0 or 1.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSenseSwitch(int senseSwitch) {
        this.senseSwitch = senseSwitch;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

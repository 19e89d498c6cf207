/*
 * Reply of queryKeyStatus, holding only the key status as a String that stays null until set.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class DigitalKeyStatusResp implements Serializable {

    private static final long serialVersionUID = 3648522727086023122L;

    // 钥匙状态
    private String keyStatus;

    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }
}

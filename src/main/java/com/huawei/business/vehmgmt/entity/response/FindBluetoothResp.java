/*
 * Carries two Bluetooth addresses, mac and sleMac, as independent strings; either may be null if
 * unset, and neither is checked or parsed. It is Serializable with a fixed serialVersionUID.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * [Find Bluetooth]
 *
 */
public class FindBluetoothResp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -1657691954112976468L;

    /**
     * 查看Mac
     */
    private String mac;

    /**
     * 查看SLE_Mac
     */
    private String sleMac;

    public String getMac() {
        return mac;
    }

    public String getSleMac() {
        return sleMac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSleMac(String sleMac) {
        this.sleMac = sleMac;
    }
}

/*
 * Reply of findBluetooth in DigitalKeyApi2, holding two address strings with no parsing or format
 * check; either is null when unset.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * 对应接口/vctrl/v1/digital-key/vehicle/bluetooth/find的返回类
 */
public class FindBluetoothResp implements Serializable {
    /**
     * 蓝牙mac地址
     */
    private String mac;
    /**
     * SLE mac地址
     */
    private String sleMac;
    private static final long serialVersionUID = 528896382013358926L;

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

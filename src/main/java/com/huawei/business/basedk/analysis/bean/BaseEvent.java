package com.huawei.business.basedk.analysis.bean;

import java.io.Serializable;

/**
 * Base of the digital key events published on the event bus: the vin of the vehicle the event
 * belongs to.
 */
public class BaseEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vin;

    public void setVin(String vin) {
        this.vin = vin;
    }
}

/*
 * Link-type codes OTHER through AIDL, numbered 0 to 6 with no gaps.
 */
package com.huawei.hmsauto.feeler.client.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车机rcs服务对应的链路类型
 *
 */
public class EndpointType {

    public static final int OTHER = 0;
    public static final int BLE = 1;
    public static final int BR = 2;
    public static final int P2P = 3;
    public static final int WLAN = 4;
    public static final int MQTT = 5;
    public static final int AIDL = 6;

    private EndpointType() {

    }

    /**
     * SOURCE retention means Type only guides lint and is not present at runtime.
     */
    @IntDef({OTHER, BLE, BR, P2P, WLAN, MQTT, AIDL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}

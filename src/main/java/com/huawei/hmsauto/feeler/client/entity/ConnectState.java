/*
 * Device connection states 0 to 3, running from none through connecting and online to offline.
 */
package com.huawei.hmsauto.feeler.client.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConnectState {
    public static final int DEVICE_STATE_NONE = 0;
    public static final int DEVICE_STATE_CONNECTING = 1;
    public static final int DEVICE_STATE_ONLINE = 2;
    public static final int DEVICE_STATE_OFFLINE = 3;

    private ConnectState() {

    }

    /**
     * RUNTIME retention, unlike the SOURCE-only annotations next to it, keeps State readable by
     * reflection.
     */
    @IntDef({DEVICE_STATE_NONE, DEVICE_STATE_CONNECTING, DEVICE_STATE_ONLINE, DEVICE_STATE_OFFLINE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface State {

    }
}

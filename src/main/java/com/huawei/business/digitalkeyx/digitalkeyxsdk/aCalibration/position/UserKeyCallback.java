package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.position;

/**
 * UserKey position callback.
 */
public interface UserKeyCallback {
    /**
     * callback when user key position received.
     */
    void onPositionReceived();
}

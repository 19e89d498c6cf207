/*
 * Callback with a single notification for when switching camera fails.
 */
package com.huawei.ads.uavp.video.rtsa;

public interface VideoCommandCallBack
{
    void onSwitchCameraFailed();
}

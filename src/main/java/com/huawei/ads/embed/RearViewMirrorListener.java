package com.huawei.ads.embed;

/**
 * Callback for rear-view mirror status changes; the status value is passed on as an int.
 */
public interface RearViewMirrorListener {

    /**
     * 后视镜状态变化
     *
     * @param status 后视镜状态
     */
    void onRearViewMirrorStatusChanged(int status);
}

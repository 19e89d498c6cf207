package com.huawei.ads.embed;

/**
 * Called with whether the video view should be drawn with rounded corners.
 */
public interface VideoRoundCallback {
    /**
     * 圆角视频View设置回调
     *
     * @param isRoundCallBack isRoundCallBack
     */
    void resetVideoRoundCallBack(boolean isRoundCallBack);
}

/*
 * Declares what a video controller offers: opening from an info string, closing and leaving with
 * result callbacks, lifecycle and view-state flags, a listener, frame retry and camera switching.
 */
package com.huawei.ads.embed;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.enums.Camera;

public interface VideoController {
    String FIRST_FRAME_DECODE_SUCCESS_FUNC = "VideoControllerImpl_onFrameVideoChange";
    String FRAME_DECODE_SUCCESS_FUNC = "onDecodeFrameSuccess";

    void close(SimpleCallback2 result);

    void leave(Callback3<Integer> result, boolean continueDecode);

    void open(String info);

    void isAppOnResume(boolean resume);

    void setStartVideoWaitSuccess(boolean isWait);

    void setVideoViewDestroyState(boolean state);

    /**
     * Returns null by default, so implementations without an engine handler need not override it.
     */
    default Handler getEngineHandler() {
        return null;
    }

    void setListener(@Nullable CameraVideoCallback callback);

    void startVideoFrameRetry();

    void switchCamera(Camera camera);
}

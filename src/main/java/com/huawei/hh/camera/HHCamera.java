package com.huawei.hh.camera;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hh.camera.bean.HHCameraOptions;
import com.huawei.hh.camera.bean.HHCameraResult;
import com.huawei.hh.tools.common.callback.IHHCallBack;

/**
 * Takes a photo or records a video with the device's camera app (HHCameraActivity hands the
 * request on and reports back), one capture at a time.
 */
public final class HHCamera {
    /** Failure code: another capture is running. */
    public static final int ERROR_BUSY = 1;

    /** Failure code: no camera app, or the file could not be made or written. */
    public static final int ERROR_CAPTURE = 2;

    private static HHCameraOptions pendingOptions;

    private static IHHCallBack<HHCameraResult> pendingCallBack;

    private HHCamera() {
    }

    public static synchronized void start(Activity activity, HHCameraOptions options,
        IHHCallBack<HHCameraResult> callBack) {
        if (pendingCallBack != null) {
            callBack.onFailure(ERROR_BUSY, "a capture is running");
            return;
        }
        pendingOptions = options == null ? new HHCameraOptions() : options;
        pendingCallBack = callBack;
        activity.startActivity(new Intent(activity, HHCameraActivity.class));
    }

    static synchronized HHCameraOptions getPendingOptions() {
        return pendingOptions;
    }

    /**
     * Hands the outcome to the waiting caller once and clears the request.
     */
    static synchronized IHHCallBack<HHCameraResult> takeCallBack() {
        IHHCallBack<HHCameraResult> callBack = pendingCallBack;
        pendingCallBack = null;
        pendingOptions = null;
        return callBack;
    }
}

package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * The point last selected for the car on the map (from the map or from the RTC channel), read when
 * the camera has no drawn car position yet. Cleared with the SDK's global view model.
 */
public final class SelectedPoint implements Clearable2 {
    private static volatile SelectedPoint sInstance;

    private volatile UAvpPoint mUAvpPoint;

    private SelectedPoint() {
    }

    public static SelectedPoint getInstance() {
        if (sInstance == null) {
            synchronized (SelectedPoint.class) {
                if (sInstance == null) {
                    sInstance = new SelectedPoint();
                }
            }
        }
        return sInstance;
    }

    public UAvpPoint getUAvpPoint() {
        return mUAvpPoint;
    }

    public void setUAvpPoint(UAvpPoint point) {
        mUAvpPoint = point;
    }

    @Override
    public void onCleared() {
        Clearable2.super.onCleared();
        mUAvpPoint = null;
        synchronized (SelectedPoint.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}

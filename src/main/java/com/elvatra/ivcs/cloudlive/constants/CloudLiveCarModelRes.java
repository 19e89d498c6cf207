/*
 * Maps each of four camera positions to the car-model image resource shown for it, with lookup by
 * position falling back to the front entry.
 */
package com.elvatra.ivcs.cloudlive.constants;

import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.velleria.sdk.R;

public enum CloudLiveCarModelRes {
    /**
     * These ids equal the Builder defaults for selected-camera images in UIThemeConfig, but they
     * are fixed here and are not read from the theme.
     */
    CloudLiveCarModelResFront(CloudLiveStateChangedListener.CameraPosition.FRONT, R.mipmap.ic_front_perspective),
    CloudLiveCarModelResRear(CloudLiveStateChangedListener.CameraPosition.REAR, R.mipmap.ic_rear_perspective),
    CloudLiveCarModelResLeft(CloudLiveStateChangedListener.CameraPosition.LEFT, R.mipmap.ic_left_perspective),
    CloudLiveCarModelResRight(CloudLiveStateChangedListener.CameraPosition.RIGHT, R.mipmap.ic_right_perspective);

    private final int carModelResId;
    private final CloudLiveStateChangedListener.CameraPosition cameraPosition;

    CloudLiveCarModelRes(CloudLiveStateChangedListener.CameraPosition cameraPosition, int carModelResId) {
        this.cameraPosition = cameraPosition;
        this.carModelResId = carModelResId;
    }

    /**
     * Compares positions by reference; a null position, or any position not listed among the
     * constants, matches nothing and falls through to the front entry.
     */
    public static CloudLiveCarModelRes fromCameraPosition(CloudLiveStateChangedListener.CameraPosition cameraPosition) {
        // 未匹配到相机位置时默认展示前摄
        for (CloudLiveCarModelRes res : CloudLiveCarModelRes.values()) {
            if (res.cameraPosition == cameraPosition) {
                return res;
            }
        }
        return CloudLiveCarModelResFront;
    }

    public int getCarModelResId() {
        return carModelResId;
    }
}

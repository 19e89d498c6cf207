package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * Common point change listener
 */
public interface PointUpdateListener2 {
    /**
     * The point coordinate change listener interface
     *
     * @param point 更新后的坐标
     */
    void onPointPostUpdate(@NonNull UAvpPoint point);
}

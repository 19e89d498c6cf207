/*
 * Point callback where onPointPostUpdate must be implemented and onMatchPointUpdate defaults to
 * doing nothing.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public interface PointUpdateListener {
    default void onMatchPointUpdate(@NonNull UAvpPoint matchPoint) {
    }

    void  onPointPostUpdate(@NonNull UAvpPoint currPoint);
}

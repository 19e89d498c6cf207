package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 车位提供者接口，用于获取车位数据
 *
 */
public interface SpotProvider {

    /**
     * 获取距离 point 最近的车位数据
     *
     * @param point 目标位置
     * @return 最近车位的数据
     */
    ParkSpot findNearestSpot(@NonNull UAvpPoint point);

    /**
     * 通过 id 获取车位数据
     *
     * @param id 车位 id
     * @return 车位数据
     */
    ParkSpot getSpotById(long id);
}

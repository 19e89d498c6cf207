package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 建筑物
 */
public class Building extends BaseElementMap {
    /**
     * 地图类型常量
     */
    public static final int TYPE = 7;

    /**
     * 建筑物
     *
     * @param elementId elementId
     * @param centerPoints centerPoints
     */
    public Building(long elementId, @NonNull List<UAvpPoint> centerPoints) {
        super(elementId, centerPoints);
    }

    /**
     * 建筑物
     *
     * @param elementId elementId
     * @param centerPoints centerPoints
     * @param floor floor
     */
    public Building(long elementId, @NonNull List<UAvpPoint> centerPoints, int floor) {
        super(elementId, centerPoints);
        // The floor is set after the base constructor runs; the two-argument constructor leaves it
        // at the BaseElementMap default.
        setFloor(floor);
    }

    @Override
    @NonNull
    public String getDesc() {
        return "建筑物";
    }

}

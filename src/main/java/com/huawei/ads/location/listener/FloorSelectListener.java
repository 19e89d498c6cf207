package com.huawei.ads.location.listener;

/**
 * FloorSelectListener
 */
public interface FloorSelectListener {
    /**
     * 楼层选择变化回调
     *
     * @param floor floor
     */
    void onFloorChanged(String floor);
}

/*
 * Wraps one parking-area record as an immutable topic payload, so it can be published and received
 * through the topic manager keyed by this class.
 */
package com.huawei.ads.location.loc.locationTopic;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

/**
 * 标注：当前停车场相关数据 Topic
 */
public class CurrentParkingAreaDataTopic implements TopicObject {

    private final UAvpParkingAreaInfo currentParkingArea;

    public CurrentParkingAreaDataTopic(UAvpParkingAreaInfo area) {
        this.currentParkingArea = area;
    }

    public UAvpParkingAreaInfo getCurrentParkingArea() {
        return currentParkingArea;
    }
}

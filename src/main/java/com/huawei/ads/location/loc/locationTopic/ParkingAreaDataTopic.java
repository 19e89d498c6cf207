/*
 * Pairs a list of parking-area records with the HttpTransactionMsg of the request that produced
 * it, so a subscriber gets both the data and the request status in one payload. Both fields are
 * mutable and stored as passed, so the list reference is shared with the caller.
 */
package com.huawei.ads.location.loc.locationTopic;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;

import java.util.List;

/**
 * 标注：停车场数据Topic类
 */
public class ParkingAreaDataTopic implements TopicObject {
    private List<UAvpParkingAreaInfo> parkingAreaInfos;
    private HttpTransactionMsg httpTransactionMsg;

    public ParkingAreaDataTopic(List<UAvpParkingAreaInfo> parkingAreaInfos, HttpTransactionMsg httpTransactionMsg) {
        this.parkingAreaInfos = parkingAreaInfos;
        this.httpTransactionMsg = httpTransactionMsg;
    }

    public HttpTransactionMsg getHttpTransactionMsg() {
        return httpTransactionMsg;
    }

    public List<UAvpParkingAreaInfo> getParkingAreaInfos() {
        return parkingAreaInfos;
    }

    public void setHttpTransactionMsg(HttpTransactionMsg httpTransactionMsg) {
        this.httpTransactionMsg = httpTransactionMsg;
    }

    public void setParkingAreaInfos(List<UAvpParkingAreaInfo> parkingAreaInfos) {
        this.parkingAreaInfos = parkingAreaInfos;
    }
}

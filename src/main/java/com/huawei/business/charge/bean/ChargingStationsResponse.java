/*
 * Response of the station search, holding a list of StationSummaryInfo entries that is null when
 * the body omits it.
 */
package com.huawei.business.charge.bean;

import java.util.List;

public class ChargingStationsResponse {
    private List<StationSummaryInfo> stationInfos;

    public List<StationSummaryInfo> getStationInfos() {
        return stationInfos;
    }

    public void setStationInfos(List<StationSummaryInfo> stationInfos) {
        this.stationInfos = stationInfos;
    }

}

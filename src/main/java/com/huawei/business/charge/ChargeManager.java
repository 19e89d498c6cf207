/*
 * Front end for charging features. It reads saved points of interest for a city from the local
 * database. It also starts a nearby charging-station search by building a request and passing it
 * to the RequestDatasUtils singleton.
 */
package com.huawei.business.charge;

import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.entry.PoiCollection;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;

import java.util.List;

public class ChargeManager {
    public List<PoiCollection> getPoiCollections(String cityCode, boolean autoHookUpToFlow) {
        // Runs a synchronous database query and returns its list directly to the caller.
        return Repository.database().poiCollectionDao().findPoisByType(cityCode,autoHookUpToFlow);
    }

    public void queryNearbyChargingStations(int radius, double latitude, double longitude,
        ICallback<ChargingStationsResponse, BasicError> callback) {
        ChargingStationRequest request = new ChargingStationRequest();
        // The search is sent with city code "-1" and aggregation turned off; only radius and
        // coordinates come from the caller.
        request.setCityCode("-1");
        request.setRadius(radius);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        request.setAutoAggr(false);
        // This method returns nothing; the search result reaches the caller only through callback.
        RequestDatasUtils.getInstance().queryNearbyChargingStations(request, callback);
    }
}

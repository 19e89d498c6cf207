/*
 * Declares the signing, vehicle information and power handling hooks a host provides;
 * getVehicleInfo returns null unless an implementation overrides it.
 */
package com.huawei.ads.rpa.net.service.callback;

import java.util.Map;

/**
 * ProtectDataInterface
 *
 */
public interface ProtectDataInterface {
    void signProtectData(String useType, Map<String, Object> paramMap, String signType,
            boolean cipher, RpaTransactionCallback<Map<String, Object>> rpaTransactionCallback);

    default String getVehicleInfo(String vehicleId) {
        return null;
    }

    void handlePwr(String vehicleId, boolean isPowerOn, RPAResultCallback result);
}

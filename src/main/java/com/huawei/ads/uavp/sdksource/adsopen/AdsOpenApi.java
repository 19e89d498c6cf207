/*
 * Offers one instance method for requesting smart driving data. It keeps no state and passes the
 * vehicle info, type, trip id and callback unchanged to the static user-service wrapper, whose
 * reply arrives through the callback.
 */
package com.huawei.ads.uavp.sdksource.adsopen;

import com.huawei.ads.uavp.controlcommon.dto.TspVehicleInfo;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.ADSUSSmartDrivingResponseModelWrapper;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.AdsApiCallbackWrapper;
import com.huawei.ads.uavp.sdksource.libwrapper.uss.AdsUserServiceWrapper;

public class AdsOpenApi {

    /**
     * Forwards the smart driving data request to {@link AdsUserServiceWrapper}.
     */
    public void getSmartDrivingData(TspVehicleInfo info, int type, long tripId,
                                    AdsApiCallbackWrapper<ADSUSSmartDrivingResponseModelWrapper> callback) {
        AdsUserServiceWrapper.getSmartDrivingData(info, type, tripId, callback);
    }

}

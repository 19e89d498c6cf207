/*
 * Declares creating a vehicle health check and fetching it. Both are keyed by a long vehicle id,
 * and each delivers its result or a BasicError through an ICallback.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehbutler.entity.request.GetHealCheckReq;
import com.huawei.business.vehbutler.entity.response.CreateHealthCheckResponse;
import com.huawei.business.vehbutler.entity2.response.GetHealthCheckResponse;

public interface IVhrHealthCheckApi {
    void createHealthCheck(long vehicleId, ICallback<CreateHealthCheckResponse, BasicError> callback);

    /**
     * Its response type comes from the entity2 package, not entity.
     */
    void getHealthCheck(long vehicleId, GetHealCheckReq getHealCheckReq, ICallback<GetHealthCheckResponse, BasicError> callback);

}

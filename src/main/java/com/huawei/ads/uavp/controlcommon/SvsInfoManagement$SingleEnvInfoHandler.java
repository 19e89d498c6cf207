/*
 * Handles the response to a one-off vehicle-condition request for SvsInfoManagement. A successful
 * response with data is logged and passed to convertEnvInfoDto as a SINGLE request. A failed
 * response, missing data or a stream error instead publishes the LOCATION_INTERFACE_FAIL condition
 * failure through the owning manager.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ApiResponseHandler;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingEnvInfo;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;

public class SvsInfoManagement$SingleEnvInfoHandler extends ApiResponseHandler<EnvInfoDto, ParkingEnvInfo> {
    public final SvsInfoManagement outer;

    @Override
    public void convert(@NonNull EnvInfoDto dto) {
        LogUtil2.i("SvsInfoManagement", dto.printSafeInfo());
        outer.convertEnvInfoDto(dto, SvsInfoManagement.SvsReqType.SINGLE);
    }

    @Override
    public void onSuccess(StandardResponse<EnvInfoDto> response) {
        if (response.isSuccess() && response.getData() != null) {
            convert(response.getData());
        } else {
            outer.notifyConditionFailureMsg("LOCATION_INTERFACE_FAIL");
        }
    }

    public SvsInfoManagement$SingleEnvInfoHandler(SvsInfoManagement management) {
        super();
        outer = management;
    }

    @Override
    @NonNull
    public SuccessListener<ParkingEnvInfo> getListener() {
        // Converted data reaches the manager through convertEnvInfoDto, not through this listener,
        // so the listener ignores its value.
        return info -> {
        };
    }

    @Override
    public void onError(Throwable e) {
        LogUtil2.i("SvsInfoManagement", "throwableMessage: " + e.getMessage());
        outer.notifyConditionFailureMsg("LOCATION_INTERFACE_FAIL");
    }
}

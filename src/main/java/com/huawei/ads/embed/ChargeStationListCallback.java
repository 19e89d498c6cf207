/*
 * Delivers the result of ChargeManagement.requestChargeStationList. convert turns the response
 * into ChargeStationInfo objects, passes them to the charging-stations listener, and then requests
 * the vehicle's static info to store in UAvpConfig.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpSmartChargeRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import java.util.List;

public class ChargeStationListCallback extends
    ApiResponseHandler<AvpSmartChargeRes, List<ChargeStationInfo>> {
    public final ChargeManagement chargeManagement;

    public ChargeStationListCallback(ChargeManagement chargeManagement) {
        this.chargeManagement = chargeManagement;
    }

    @Override
    public void convert(@NonNull AvpSmartChargeRes data) {
        LogUtil2.i("UAvpChargeManagement", "requestChargeStationList() => input ", data);
        // The stations reach the listener before the vehicle info request is sent, so they are not
        // held up by it.
        List<ChargeStationInfo> chargeInfos = ModelConverter.toChargeStations(data);
        getListener().onSuccess(chargeInfos);
        UAvpModule
            .serviceManagement()
            .getVehicleStaticInfo(UAvpConfig.getInstance().getVehicleId(),
                info -> applyVehicleStaticInfo(info));
    }

    /**
     * The parsed info replaces the stored vehicle info only when the object and its charge section
     * are both non-null. Otherwise the previous info stays.
     */
    private static void applyVehicleStaticInfo(String data) {
        LogUtil2.i("UAvpChargeManagement", "getVehicleStaticInfo() => data ", data);
        ChargeVehicleInfo obj = ChargeVehicleInfo.jsonFormat(data);
        if (obj == null || obj.getCharge() == null) {
            LogUtil2.e("UAvpChargeManagement", "getVehicleStaticInfo obj is null.");
            return;
        }
        UAvpConfig.getInstance().setVehicleInfo(obj);
        LogUtil2.i("UAvpChargeManagement", "getVehicleStaticInfo() from json => charge = ",
                obj.toString());
    }

    @Override
    public SuccessListener<List<ChargeStationInfo>> getListener() {
        // The listener is looked up each time getListener runs, inside convert, so a listener
        // registered after the request was sent still gets the result.
        SuccessListener[] listeners = {UAvpModule
            .listenerManagement()
            .getChargingStationsListener()};
        return new CompositeTransactionListener<>("getChargingStationList",
            listeners);
    }
}

/*
 * Base for per-vehicle, per-device digital key managers: the constructor resolves the VIN to a
 * vehicle id from the cached user vehicle list and prepares a masked VIN for logs, and
 * queryVehicleDeviceInfo2 uses that id to fetch the vehicle's device info asynchronously. A
 * successful reply writes the part supplier code into digitalKeyBean and then notifies the
 * optional callback. Each failure path reports a fixed CommonCode instead of the server's own
 * error.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.request.VehicleDeviceInfoReq;
import com.huawei.business.vehmgmt.entity.response.VehicleDeviceInfoRsp;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

public class DigitalKeyBaseManager {
    protected final String deviceType;
    protected final String vin;

    protected final String desensitizedVin;
    /**
     * Stays 0 when no cached vehicle has this VIN, and the device info query then sends "0" as the
     * vehicle id.
     */
    protected long vehicleId = 0L;
    /**
     * Not assigned in this class; it has to be set before a device info query succeeds, because
     * onSuccess writes the supplier code into it.
     */
    protected DigitalKeyBean digitalKeyBean;
    public DigitalKeyBaseManager(String vin, String deviceType) {
        this.vin = vin;
        this.deviceType = deviceType;
        // The first cached vehicle whose VIN matches wins; the break skips any later entry with
        // the same VIN.
        for (Vehicle vehicle : UserInfoCache.getInstance().getVehicles()) {
            if (vin.equals(vehicle.getVin())) {
                vehicleId = vehicle.getVehicleId();
                break;
            }
        }
        // Masked once here so every log line on the query path can print it instead of the raw
        // VIN.
        desensitizedVin = DesensitizeUtil.desensitizeStr(vin);
    }

    /**
     * The callback may be null; the supplier code is still stored on success, but no result is
     * reported to anyone.
     */
    public void queryVehicleDeviceInfo2(@Nullable DigitalKeyManagerCallback.CommonCallback commonCallback) {
        DKLog.i("DigitalKeyBaseManager", desensitizedVin + " " + deviceType + " queryVehicleDeviceInfo");
        VehicleDeviceInfoReq vehicleDeviceInfoReq = new VehicleDeviceInfoReq();
        vehicleDeviceInfoReq.setVehicleId(String.valueOf(vehicleId));
        vehicleDeviceInfoReq.setType(3);
        VehMngApiFactory.getVehMng().queryVehicleDeviceInfo(vehicleDeviceInfoReq, new ICallback<VehicleDeviceInfoRsp, BasicError>() {
            @Override
            public void onSuccess(VehicleDeviceInfoRsp vehicleDeviceInfoRsp) {
                DKLog.i("DigitalKeyBaseManager", desensitizedVin + " " + deviceType + " queryVehicleDeviceInfo resp:" + new Gson().toJson(vehicleDeviceInfoRsp));
                digitalKeyBean.setPartSupplierCode(vehicleDeviceInfoRsp.getPartSupplierCode());
                if (commonCallback != null) {
                    commonCallback.onSuccess();
                }
            }
            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e("DigitalKeyBaseManager", desensitizedVin + " " + deviceType + " queryVehicleDeviceInfo onBusinessError:" + new Gson().toJson(basicError));
                if (commonCallback != null) {
                    // Every business error is reported as NO_PART_SUPPLIER_CODE with a fixed
                    // message; the server's own error only reaches the log.
                    int code = DigitalKeyManagerCallback.CommonCode.NO_PART_SUPPLIER_CODE;
                    String errorDesc = "no partSupplierCode";
                    commonCallback.onError(code, errorDesc);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                DKLog.e("DigitalKeyBaseManager", desensitizedVin + " " + deviceType + " queryVehicleDeviceInfo onNetworkError");
                if (commonCallback != null) {
                    commonCallback.onError(DigitalKeyManagerCallback.CommonCode.HTTP_NETWORK_ERROR,
                            "network error");
                }
            }
        });

    }

}

/*
 * Requests vehicle configuration attributes as byte arrays through a lazily created singleton.
 * getVehicleConfiguration wraps the attribute id in a one-entry parameter map and issues a
 * byte-array read with the device-manager service id, API id 1 and method 0. The decoded result or
 * the converted error code reaches the supplied ByteArrayCallback.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.VehicleControlService;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.ByteArrayCallback;

import java.util.Collections;
import java.util.Map;

/**
 * 车辆配置信息
 */
public class VehicleConfigManager {
    private static final String TAG = "VehicleConfigManager";

    private static final int ID_DEVICE_MANAGER_METHOD = 0;

    /**
     * Marked volatile so that, under double-checked locking, other threads never see a partly
     * constructed instance.
     */
    private static volatile VehicleConfigManager sInstance;

    private VehicleConfigManager() {
    }

    public static VehicleConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (VehicleConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new VehicleConfigManager();
                }
            }
        }
        return sInstance;
    }

    /** 获取车辆配置信息 */
    public void getVehicleConfiguration(int attrId, ByteArrayCallback callback) throws IllegalArgumentException {
        // The attribute id travels as decimal text under the key "AttrId", so 12 becomes "12". The
        // map is immutable and holds exactly one entry.
        Map<String, String> inputMap = Collections.singletonMap("AttrId", String.valueOf(attrId));
        VehicleCabinManager.getVehicleProperty(VehicleControlService.DEVICE_MANAGER_SERVICE.getServiceId(),
            DeviceManagerServiceApi.GET_VEH_CONF_INFO_API.getApiId(), ID_DEVICE_MANAGER_METHOD, inputMap, callback);
    }

    /**
     * Maps each device-manager API to the numeric id used in requests; GET_VEH_CONF_INFO_API sends
     * 1.
     */
    public enum DeviceManagerServiceApi {
        GET_VEH_CONF_INFO_API(1, "GET_VEH_CONF_INFO_API");

        private int apiId;

        private String apiName;

        DeviceManagerServiceApi(int id, String name) {
            this.apiId = id;
            this.apiName = name;
        }

        public int getApiId() {
            return apiId;
        }

        public String getApiName() {
            return apiName;
        }
    }
}

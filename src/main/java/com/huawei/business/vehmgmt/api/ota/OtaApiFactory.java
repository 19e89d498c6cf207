/*
 * Keeps one OTA API object per vehicle id in a static map, returning the cached object or creating
 * one on first request. All three methods are synchronized on the class, so the shared map is only
 * touched under that lock. getOtaMultiLanguageApi stops and removes a cached plain instance before
 * creating its replacement, so one id never maps to two objects. Apart from that replacement, only
 * destroyOTA removes entries: it stops every cached object and empties the map.
 */
package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.vehmgmt.api.ota.impl.OtaApiImpl;
import com.huawei.business.vehmgmt.api.ota.impl.OtaMultiLanguageApiImpl;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * OTA升级API工厂类
 *
 * <p>及时通过destroyOTA清理OTA升级API</p>
 *
 */
public class OtaApiFactory {
    private static final String TAG = "OtaApiFactory";

    /**
     * Shared by both getters, so an id holds at most one instance of either kind. HashMap is not
     * thread-safe and relies on the synchronized static methods.
     */
    private static final Map<Long, IOtaApi> otaManagerMap = new HashMap<>();

    private OtaApiFactory() {
    }

    /**
     * 获取车辆对应OTA升级API, 配套方法destroyOTA使用，及时清理OTA升级API
     *
     * @param vehicleId 车辆ID
     * @return OTA升级管理类
     */
    public static synchronized IOtaApi getOtaApi(long vehicleId) {
        Logger.i(TAG, "[getOtaManager] vehicleId = " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        // This local alias names the same static map.
        Map<Long, IOtaApi> otaManagerMap = OtaApiFactory.otaManagerMap;

        if (!otaManagerMap.containsKey(vehicleId)) {
            Logger.i(TAG, "[getOtaManager] new instance, vehicleId = "
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
            otaManagerMap.put(vehicleId, new OtaApiImpl(vehicleId));
        }
        // This may return a multi-language instance cached earlier, which works because
        // IOtaMultiLanguageApi extends IOtaApi.
        return otaManagerMap.get(vehicleId);
    }

    /**
     * 获取车辆对应多语言OTA升级API, 配套方法destroyOTA使用，及时清理OTA升级API
     *
     * @param vehicleId 车辆ID
     * @return OTA升级管理类
     */
    public static synchronized IOtaMultiLanguageApi getOtaMultiLanguageApi(long vehicleId) {
        Logger.i(TAG, "[getOtaMultiLanguageApi] vehicleId = "
                + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
        Map<Long, IOtaApi> otaManagerMap = OtaApiFactory.otaManagerMap;
        IOtaApi otaManager = otaManagerMap.get(vehicleId);
        // Example: getOtaApi(7) then getOtaMultiLanguageApi(7) stops the first object, drops it,
        // and caches a new multi-language one for id 7. Polling is stopped before the reference is
        // lost.
        if (otaManager != null && !(otaManager instanceof IOtaMultiLanguageApi)) {
            otaManager.stopProcess();
            otaManager = null;
            otaManagerMap.remove(vehicleId);
        }
        if (otaManager == null) {
            Logger.i(TAG, "[getOtaMultiLanguageApi] new instance, vehicleId = "
                    + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
            otaManager = new OtaMultiLanguageApiImpl(vehicleId);
            otaManagerMap.put(vehicleId, otaManager);
        }
        // The cast holds because the instanceof check passed or a multi-language instance was just
        // created.
        return (IOtaMultiLanguageApi) otaManager;
    }

    /**
     * 停止并清除所有OTA API
     */
    public static synchronized void destroyOTA() {
        Iterator<IOtaApi> iterator = otaManagerMap.values().iterator();
        while (iterator.hasNext()) {
            IOtaApi otaManager = iterator.next();
            // If stopProcess throws, the loop ends early and later entries stay cached.
            otaManager.stopProcess();
            iterator.remove();
        }
    }
}

/*
 * Picks a car surround bitmap by matching a car model against a vehicle config map parsed from
 * ads_vpd_vehicle_config.json and kept in a static field shared by all instances. loadSkinConfig
 * and getVehicleConfigMap fill the field only while it is null, so getCarSurroundRes works with or
 * without an earlier load. An empty model, or one matching no key, gets the bundled default
 * drawable, and clearCache forces a reparse on next use.
 */
package com.huawei.ads.uavp.skin;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.ads.embed.CarSurroundResProvider;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.mobile.util.AdsBitmapUtils;
import com.huawei.ads.mobile.util.AdsJsonUtils;
import com.huawei.releaseadssdk.R;

import core.StringFormatter;

import java.util.Locale;
import java.util.Map;

/**
 * Skin
 */
public class Skin implements CarSurroundResProvider {
    private static final String TAG = "Skin";

    private static final String CONFIG_FILE_NAME = "ads_vpd_vehicle_config.json";

    // 配置缓存
    private static Map<String, String> vehicleConfigCache;

    @Override
    public void loadSkinConfig(Context context) {
        if (vehicleConfigCache != null) {
            LogUtil2.debug(TAG, "loadSkinConfig => config already cached");
            return;
        }
        vehicleConfigCache = AdsJsonUtils.parseConfig(context, CONFIG_FILE_NAME);
    }

    @Override
    public Bitmap getCarSurroundRes(Context context, String carModel) {
        if (ValidationUtils.isEmpty(carModel)) {
            LogUtil2.error(TAG, "getCarSurroundRes => vehicleType = NULL");
            return AdsBitmapUtils.getBitmapByResId(context, R.drawable.png_car_surround_default);
        }

        Map<String, String> vehicleConfigMap = getVehicleConfigMap(context);
        for (Map.Entry<String, String> entry : vehicleConfigMap.entrySet()) {
            // A key matches anywhere in the upper-cased model, so "ab-x7" becomes "AB-X7" and
            // matches "X7"; when several keys match, the first in the map's iteration order wins.
            if (!carModel.toUpperCase(Locale.ROOT).contains(entry.getKey())) {
                continue;
            }
            return AdsBitmapUtils.getBaseBitmap(context, entry.getValue());
        }

        LogUtil2.warn(TAG, StringFormatter.concat("getCarSurroundRes => vehicleType not found: ", carModel));
        return AdsBitmapUtils.getBitmapByResId(context, R.drawable.png_car_surround_default);
    }

    public Map<String, String> getVehicleConfigMap(Context context) {
        if (vehicleConfigCache == null) {
            vehicleConfigCache = AdsJsonUtils.parseConfig(context, CONFIG_FILE_NAME);
        }
        return vehicleConfigCache;
    }

    /**
     * 清理缓存
     */
    public static void clearCache() {
        vehicleConfigCache = null;
        LogUtil2.debug(TAG, "clearCache => cache cleared");
    }
}

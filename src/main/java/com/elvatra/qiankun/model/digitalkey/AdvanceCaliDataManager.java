/*
 * Holds the advance-cali-data flag for the current vehicle and keeps it in step with the SDK's
 * AutoCaliDataManager and a cached copy. setCurrentVehicle records the vehicle, loads the saved
 * flag and pushes it to the SDK; until a vehicle is set, loading and saving do nothing. The cache
 * is one encrypted preference per account that holds a JSON map from VIN to Boolean, and it is
 * read and rewritten whole on each save. getAdvanceCaliDataSupport decides separately, from stored
 * app parameters, whether the feature applies to a brand and to this device model.
 */
package com.elvatra.qiankun.model.digitalkey;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData.AutoCaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.AutoCaliDataParams;
import com.huawei.core.base.utils.DeviceUtils;
import com.elvatra.qiankun.common.util.desensitize.DesensitizeUtil$DesensitizeMode;
import com.elvatra.qiankun.model.account.cmp.ParamResp;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import app.core.Desensitizer;
import app.core.Logger2;
import app.core.AppHolder;
import app.core.CommonUtils2;
import app.core.PreferenceHelper;
import app.core.StringFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdvanceCaliDataManager {
    /**
     * Null until setCurrentVehicle is called; while it is null, load and save return without doing
     * anything.
     */
    private TspVehicle vehicle;
    /**
     * The last loaded, saved or set value; it is false when the cache holds no entry for the
     * current VIN.
     */
    private boolean advanceCaliDataEnable;
    private static final String TAG = "AdvanceCaliDataManager";
    public static final AdvanceCaliDataManager.Companion Companion = new AdvanceCaliDataManager.Companion((DefaultConstructorMarker)null);
    private static final Lazy sharedDelegate = LazyKt.lazy(SharedFactory.INSTANCE);
    /**
     * The account id is appended to form the preference key, so each account keeps its own VIN
     * map.
     */
    private static final String CACHE_ADC_ENABLE_PREFIX = "cache_dk_adc_enable_";

    /**
     * A null VIN becomes an empty string before desensitizing, so logs show only the desensitized
     * form.
     */
    private final String getSafeVin(String vin) {
        DesensitizeUtil$DesensitizeMode mode = Desensitizer.mode;
        return Desensitizer.desensitizeText(vin == null ? "" : vin);
    }

    private final void loadAdvanceCaliDataEnableCache() {
        if (this.vehicle == null) {
        } else {
            // Prefers the in-memory account id and falls back to the id stored in encrypted
            // preferences.
            String accountId = UserInfoCache.getInstance().getAccountId();
            if (TextUtils.isEmpty(accountId)) {
                accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
            }

            Logger2 logger = Logger2.instance;
            logger.info(TAG, new String[]{CommonUtils2.concatThree(this.getSafeVin(vehicle.getVin()), " accountId:", Desensitizer.desensitizeText(accountId))});
            // A missing id is only logged, and the lookup still goes ahead with a key built from
            // the empty id.
            if (TextUtils.isEmpty(accountId)) {
                logger.error(TAG, new String[]{CommonUtils2.concatTwo(this.getSafeVin(vehicle.getVin()), " no accountId")});
            }

            String keyName = CACHE_ADC_ENABLE_PREFIX.concat(accountId);
            Gson gson = new Gson();
            Type mapType = (new CacheMapType()).getType();
            // Gson returns null for an absent or empty entry; in that case an empty map is used
            // instead.
            Object parsed = gson.fromJson(EncryptedSharedPrefsHelper.getString(keyName, ""), mapType);
            Map map = (Map)parsed;
            if (parsed == null) {
                map = new LinkedHashMap();
            }

            Vehicle currentVehicle = vehicle;
            String vin = currentVehicle != null ? currentVehicle.getVin() : null;
            if (vin == null) {
                vin = "";
            }

            // A VIN with no entry reads as disabled. For example, the map {"V1":true} with current
            // VIN V2 gives false.
            Boolean cachedEnable = (Boolean)map.get(vin);
            this.advanceCaliDataEnable = cachedEnable != null ? cachedEnable.booleanValue() : false;
            logger.info(TAG, new String[]{this.getSafeVin(vehicle.getVin()) + " advanceCaliDataEnable:" + this.advanceCaliDataEnable});
        }
    }

    public final boolean getAdvanceCaliDataEnable() {
        return this.advanceCaliDataEnable;
    }

    /**
     * Changes only the field; unlike saveAdvanceCaliDataEnable, it neither informs the SDK nor
     * writes the cache.
     */
    public final void setAdvanceCaliDataEnable(boolean advanceCaliDataEnable) {
        this.advanceCaliDataEnable = advanceCaliDataEnable;
    }

    public AdvanceCaliDataManager() {
        // Fixed parameters go to the SDK's shared AutoCaliDataManager whenever an instance is
        // built; getInstance builds one only on first use.
        AutoCaliDataParams params = new AutoCaliDataParams();
        params.setConnectDuration(3000);
        params.setUnlockLateDistance(100);
        params.setUnlockLateTime(5000);
        params.setUnlockLateOffsetStep(1);
        params.setMinLockUnlockOffset(3);
        params.setUnlockLateMaxOffset(10);
        AutoCaliDataManager.getInstance().setAutoCaliDataParams(params);
    }

    /**
     * Gives a three-way answer. It returns null when no app parameters are stored. It returns
     * FALSE when the parameters or their auto_cali_data entry cannot be parsed, or when the brand
     * or the device model is not listed. It returns TRUE only when both brandCode and the device
     * model appear in their lists.
     */
    public final Boolean getAdvanceCaliDataSupport(String brandCode) {
        Intrinsics.checkNotNullParameter(brandCode, "brandCode");
        Logger2 logger = Logger2.instance;
        logger.info("StorageApi", "the key is " + Desensitizer.desensitizeText("APPPROFILE.002"));
        Application application = AppHolder.application;
        // Throws when the application holder has not been initialized.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }

        SharedPreferences preferences = PreferenceHelper.getSharedPreferences(application, "sp_file_name", "<get-sharedPreferences>(...)");
        String appParams = preferences.getString("APPPROFILE.002", "");
        if (appParams == null) {
            appParams = "";
        }

        // A stored null was already turned into an empty string above, so both cases return null
        // here.
        if (Intrinsics.areEqual(appParams, "")) {
            logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:null, no AppParams"});
            return null;
        } else {
            Gson paramsGson = new Gson();
            Type paramsType = (new ParamsType()).getType();
            Object parsedParams = paramsGson.fromJson(appParams, paramsType);
            ParamResp params = (ParamResp)parsedParams;
            if (parsedParams == null) {
                logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:false, no APPPROFILE.002"});
                return Boolean.FALSE;
            } else {
                // auto_cali_data is itself a JSON string inside the parameters, and it is parsed
                // into a map of string lists.
                String autoCaliData = params.getParams().get("auto_cali_data");
                String autoCaliDataJson = autoCaliData != null ? autoCaliData : "";
                Gson mapGson = new Gson();
                Type mapType = (new AutoCaliDataMapType()).getType();
                Object parsedMap = mapGson.fromJson(autoCaliDataJson, mapType);
                Map map = (Map)parsedMap;
                if (parsedMap == null) {
                    logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:false, no auto_cali_data"});
                    return Boolean.FALSE;
                } else {
                    List brands = (List)map.get("brands");
                    // A missing list counts as empty. For example, with brands ["A"], brandCode
                    // "A" passes and "B" returns FALSE.
                    if (!(brands == null ? new ArrayList() : brands).contains(brandCode)) {
                        logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:false, brandCode not support"});
                        return Boolean.FALSE;
                    } else {
                        List models = (List)map.get("models");
                        // Needs an exact entry equal to the string DeviceUtils.getModel() reports.
                        if (!(models == null ? new ArrayList() : models).contains(DeviceUtils.getModel())) {
                            logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:false, model not support"});
                            return Boolean.FALSE;
                        } else {
                            logger.info(TAG, new String[]{"getAdvanceCaliDataSupport:true"});
                            return Boolean.TRUE;
                        }
                    }
                }
            }
        }
    }

    public final void saveAdvanceCaliDataEnable(boolean newEnable) {
        // With no vehicle, or when the value is unchanged, nothing is written and the SDK is not
        // called.
        if (vehicle == null) {
        } else if (advanceCaliDataEnable == newEnable) {
        } else {
            advanceCaliDataEnable = newEnable;
            AutoCaliDataManager sdkManager = AutoCaliDataManager.getInstance();
            // The SDK receives the new value before it is persisted.
            sdkManager.setEnableAutoCaliData(advanceCaliDataEnable);
            Logger2 logger = Logger2.instance;
            logger.info(TAG, new String[]{this.getSafeVin(vehicle.getVin()) + " saveAdvanceCaliDataEnable:" + advanceCaliDataEnable});
            String accountId = UserInfoCache.getInstance().getAccountId();
            if (TextUtils.isEmpty(accountId)) {
                accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
            }

            logger.info(TAG, new String[]{CommonUtils2.concatThree(this.getSafeVin(vehicle.getVin()), " accountId:", Desensitizer.desensitizeText(accountId))});
            if (TextUtils.isEmpty(accountId)) {
                logger.error(TAG, new String[]{CommonUtils2.concatTwo(this.getSafeVin(vehicle.getVin()), " no accountId")});
            }

            String keyName = CACHE_ADC_ENABLE_PREFIX.concat(accountId);
            Gson gson = new Gson();
            Type mapType = (new SaveMapType()).getType();
            // The whole map is read first so that entries for the account's other VINs survive the
            // rewrite.
            Object parsed = gson.fromJson(EncryptedSharedPrefsHelper.getString(keyName, ""), mapType);
            Map map = (Map)parsed;
            if (parsed == null) {
                map = new LinkedHashMap();
            }

            Vehicle currentVehicle = vehicle;
            String vin = currentVehicle != null ? currentVehicle.getVin() : null;
            if (vin == null) {
                vin = "";
            }

            // Replaces only the current VIN's entry. For example, saving false for V2 turns
            // {"V1":true} into {"V1":true,"V2":false}.
            map.put(vin, this.advanceCaliDataEnable);
            // Rebuilds the same key as keyName and stores the updated map as JSON.
            EncryptedSharedPrefsHelper.putString(CACHE_ADC_ENABLE_PREFIX.concat(accountId), (new Gson()).toJson(map));
        }
    }

    public final void setCurrentVehicle(TspVehicle vehicle) {
        // Assigned before loading, because loadAdvanceCaliDataEnableCache reads this field.
        this.vehicle = vehicle;
        // With a null vehicle nothing loads, so the previous flag is what gets pushed below.
        this.loadAdvanceCaliDataEnableCache();
        AutoCaliDataManager sdkManager = AutoCaliDataManager.getInstance();
        // Pushes the flag to the SDK on every vehicle change, even when the value has not changed.
        sdkManager.setEnableAutoCaliData(this.advanceCaliDataEnable);
    }

    /** The Kotlin callers' form of {@link Companion#getInstance()}. */
    public static AdvanceCaliDataManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private static AdvanceCaliDataManager getShared() {
            // SharedFactory creates the instance on first access, and every later call returns
            // that same object.
            Object shared = AdvanceCaliDataManager.sharedDelegate.getValue();
            return (AdvanceCaliDataManager)shared;
        }

        public static AdvanceCaliDataManager getInstance() {
            return getShared();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

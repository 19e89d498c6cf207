/*
 * Keeps calibration data and calibration gear lists for each account, vehicle and device type,
 * both in memory and as Gson JSON in encrypted shared preferences. Each in-memory map is keyed
 * first by account id and then by a vin/deviceType key, and every save writes the whole map back
 * to its preference. A read that misses the new maps falls back to an older calibration cache,
 * converts what it finds and saves the result, so later reads of that key hit the new map. Network
 * methods fetch default data, query data or gear lists, or push an update through the digital key
 * API, then refresh the cached bean and answer through optional callbacks.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basedk.HiEventReportManager;
import com.huawei.business.digitalkeyx.digitalkeyx.api.DigitalKeyApiFactory;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.FindCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.UpdateCaliDataReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.autoCaliData.AutoCaliDataManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.aCalibration.bean.CaliDataBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationBean;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.core.CommonUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CaliDataManager {
    private static final String CALI_DATA_CACHE_KEY = "digital_key_cali_data_key";

    private static final String CALI_GEAR_CACHE_KEY = "digital_key_cali_gear_key";

    /**
     * Lazily created shared instance. It is volatile so that the double-checked lock in
     * getInstance hands other threads a fully constructed object.
     */
    private static volatile CaliDataManager instance;

    private static final Object lock = new Object();

    /**
     * Account id maps to an inner map from buildCacheKey(vin, deviceType) to the bean. It is
     * loaded once in the constructor, mutated in place by saveCaliDataBean, and serialized whole
     * after every save.
     */
    private Map<String, Map<String, CaliDataBean>> caliDataCache;

    /**
     * Same shape as caliDataCache, but holding gear responses. It is written only by
     * saveCaliGears.
     */
    private Map<String, Map<String, QueryCaliGearsResp>> gearsCache;

    /**
     * Loads both caches from preferences. An empty stored string skips parsing and leaves the
     * empty map in place. The null checks after each parse keep both maps non-null when the stored
     * JSON parses to null, so later get and put calls need no guard.
     */
    public CaliDataManager() {
        this.caliDataCache = new HashMap<>();
        this.gearsCache = new HashMap<>();
        String caliCache = EncryptedSharedPrefsHelper.getString(CALI_DATA_CACHE_KEY, "");
        if (!TextUtils.isEmpty(caliCache)) {
            // The anonymous TypeToken subclass carries the full nested generic type, so Gson
            // builds CaliDataBean values and not plain maps.
            this.caliDataCache = (Map<String, Map<String, CaliDataBean>>)new Gson().fromJson(caliCache, (new TypeToken<Map<String, Map<String, CaliDataBean>>>() {

                    }).getType());
        }
        if (this.caliDataCache == null)
            this.caliDataCache = new HashMap<>();
        String caliGearCache = EncryptedSharedPrefsHelper.getString(CALI_GEAR_CACHE_KEY, "");
        if (!TextUtils.isEmpty(caliGearCache))
            this.gearsCache = (Map<String, Map<String, QueryCaliGearsResp>>)new Gson().fromJson(caliGearCache, (new TypeToken<Map<String, Map<String, QueryCaliGearsResp>>>() {

                    }).getType());
        if (this.gearsCache == null)
            this.gearsCache = new HashMap<>();
    }

    /**
     * The first null check avoids taking the lock on every call. The second check, made inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static CaliDataManager getInstance() {
        if (instance == null)
            synchronized (lock) {
                if (instance == null)
                    instance = new CaliDataManager();
            }
        return instance;
    }

    /**
     * Reads the account id from the in-memory user cache and falls back to the persisted
     * "accountId" preference. An empty result makes the cache reads return a detached bean or
     * null, and makes every save a no-op.
     */
    private String getAccountId2() {
        String accountId2 = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId2))
            accountId2 = EncryptedSharedPrefsHelper.getString("accountId", "");
        return accountId2;
    }

    /**
     * Inner-map key for the new caches, built from vin, "_" and deviceType, so vin "V1" with
     * deviceType "phone" gives "V1_phone".
     */
    private String buildCacheKey(@NonNull String vin, @NonNull String deviceType) {
        return CommonUtils2.concatThree(vin, "_", deviceType);
    }

    /**
     * Fetches the server's default calibration data and compares it with the cached default. The
     * result is false when both are null or both are equal. Otherwise it is true and carries the
     * cached value, not the server's. For example, server "A" against cached "B" gives
     * onResult(true, "B"). The cache is not updated, and on either error path only a log line is
     * written, without a callback.
     */
    public void checkWalletCaliDataChanged(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable CaliDataCallback.CheckCaliDataChangedCallback checkCaliDataChangedCallback) {
        // The requireNonNull calls throw NullPointerException before any request is built.
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        FindCaliDataReq findCaliDataReq = new FindCaliDataReq();
        findCaliDataReq.setBrand(DeviceUtils.getBrand());
        findCaliDataReq.setModel(DeviceUtils.getModel());
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " checkCaliDataChanged:" + (new Gson()).toJson(findCaliDataReq));
        DigitalKeyApiFactory.getDigitalKeyApi().findCaliData(vehicleId, findCaliDataReq, new ICallback<String, BasicError>() {
                    public void onSuccess(String caliData) {
                        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " findCaliData resp:" + DesensitizeUtil.desensitizeStr(caliData));
                        // The bean is looked up when the response arrives, so it reflects any
                        // saves made while the request was in flight.
                        CaliDataBean caliDataBean = CaliDataManager.this.getCaliDataBean(vin, vehicleId, deviceType);
                        if ((caliDataBean.getDefaultCaliData() == null && caliData == null) || (caliData != null && caliData.equals(caliDataBean.getDefaultCaliData()))) {
                            if (checkCaliDataChangedCallback != null)
                                checkCaliDataChangedCallback.onResult(false, null);
                        } else if (checkCaliDataChangedCallback != null) {
                            checkCaliDataChangedCallback.onResult(true, caliDataBean.getDefaultCaliData());
                        }
                    }

                    public void onBusinessError(BasicError basicError) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " findCaliData onBusinessError " + basicError);
                    }

                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " findCaliData onNetworkError");
                    }
                });
    }

    /**
     * Refreshes the default calibration data from the server. The bean is resolved before the
     * request, so any fallback conversion and save happen up front. On success, the server value
     * replaces the default and is persisted. On all three outcomes, the callback receives
     * getCaliData, so after an error the caller still gets the cached custom or default value.
     */
    public void findCaliData(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable CaliDataCallback.Callback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        FindCaliDataReq findCaliDataReq = new FindCaliDataReq();
        findCaliDataReq.setBrand(DeviceUtils.getBrand());
        findCaliDataReq.setModel(DeviceUtils.getModel());
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " findCaliData:" + (new Gson()).toJson(findCaliDataReq));
        DigitalKeyApiFactory.getDigitalKeyApi().findCaliData(vehicleId, findCaliDataReq, new ICallback<String, BasicError>() {
                    public void onSuccess(String caliData) {
                        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " findCaliData resp:" + caliData);
                        // A null response also overwrites the cached default with null.
                        caliDataBean.setDefaultCaliData(caliData);
                        CaliDataManager.this.saveCaliDataBean(caliDataBean.getVin(), caliDataBean.getVehicleId(), caliDataBean.getDeviceType(), caliDataBean);
                        if (callback != null)
                            callback.onResult(CaliDataManager.this.getCaliData(caliDataBean.getVin(), caliDataBean.getVehicleId(), caliDataBean.getDeviceType()));
                    }

                    public void onBusinessError(BasicError basicError) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " findCaliData onBusinessError " + basicError);
                        // Records an event with the business error code as its result. A null
                        // error and network errors record nothing.
                        if (basicError != null)
                            CaliDataManager.this.reportEvent(caliDataBean.getVin(), "5-2", String.valueOf(basicError.getCode()));
                        if (callback != null)
                            callback.onResult(CaliDataManager.this.getCaliData(caliDataBean.getVin(), caliDataBean.getVehicleId(), caliDataBean.getDeviceType()));
                    }

                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " findCaliData onNetworkError");
                        if (callback != null)
                            callback.onResult(CaliDataManager.this.getCaliData(caliDataBean.getVin(), caliDataBean.getVehicleId(), caliDataBean.getDeviceType()));
                    }
                });
    }

    @Nullable
    public String getCaliData(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        if (AutoCaliDataManager.getInstance().isEnableAutoCaliData() && !TextUtils.isEmpty(caliDataBean.getCustomCaliData()))
            return caliDataBean.getCustomCaliData();
        return caliDataBean.getDefaultCaliData();
    }

    @NonNull
    public CaliDataBean getCaliDataBean(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        CaliDataBean caliDataBean;
        String accountId = getAccountId2();
        DKLog.i("CaliDataManager", "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("CaliDataManager", "ERROR: accountId is null, get cali data cache fail");
            CaliDataBean cacheBean = new CaliDataBean();
            cacheBean.setVin(vin);
            cacheBean.setVehicleId(vehicleId);
            cacheBean.setDeviceType(deviceType);
            return cacheBean;
        }
        // The account id is read a second time here. It is the same value checked above, unless
        // the user cache changes between the two calls.
        Map<String, CaliDataBean> deviceMap = this.caliDataCache.get(getAccountId2());
        caliDataBean = null;
        if (deviceMap != null)
            caliDataBean = deviceMap.get(buildCacheKey(vin, deviceType));
        if (caliDataBean != null)
            return caliDataBean;
        // Fall back to the older calibration cache
        String calibrationCache = EncryptedSharedPrefsHelper.getString("digital_key_calibration_key", "");
        Map<String, Map<String, CalibrationBean>> allCache = new HashMap<>();
        // The older cache is re-read and parsed from preferences on every miss. Because a miss
        // ends with a save, this happens once per key while an account id is present.
        if (!TextUtils.isEmpty(calibrationCache))
            allCache = (Map<String, Map<String, CalibrationBean>>)new Gson().fromJson(calibrationCache, (new TypeToken<Map<String, Map<String, CalibrationBean>>>() {

                        }).getType());
        if (allCache == null)
            allCache = new HashMap<>();
        Map<String, CalibrationBean> deviceMap2 = allCache.get(getAccountId2());
        CalibrationBean calibrationBean = null;
        // Older entries are keyed by vin and deviceType joined directly, without the "_" used by
        // buildCacheKey.
        if (deviceMap2 != null)
            calibrationBean = deviceMap2.get(vin + deviceType);
        CaliDataBean res = new CaliDataBean();
        // Conversion copies the insensible flag and turns the byte-array ids into hex strings. It
        // skips ids that are null, and the old calibration value becomes the default data. With no
        // old entry, the bean stays empty apart from the identity fields set on save.
        if (calibrationBean != null) {
            res.setInsensible(calibrationBean.isInsensible());
            if (calibrationBean.getCaliInterfaceID() != null)
                res.setCaliDataInterfaceId(ByteUtils.byteArrToHex(calibrationBean.getCaliInterfaceID()));
            if (calibrationBean.getCaliID() != null)
                res.setCaliDataId(ByteUtils.byteArrToHex(calibrationBean.getCaliID()));
            res.setDefaultCaliData(calibrationBean.getCalibration());
        }
        // Saving even an empty bean makes the next lookup for this key hit the new map, so the
        // older cache is not consulted again for it.
        saveCaliDataBean(vin, vehicleId, deviceType, res);
        return res;
    }

    /**
     * Read-only view of the insensible flag. It may still trigger the fallback conversion and save
     * inside getCaliDataBean.
     */
    public boolean getInsensible(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return getCaliDataBean(vin, vehicleId, deviceType).isInsensible();
    }

    /**
     * Asks the server for calibration data matching the cached projectCode and caliDataId along
     * with the device brand and model. The response goes only to the callback and is not cached,
     * and either error path yields null.
     */
    public void queryCaliData(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable CaliDataCallback.Callback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        QueryCaliDataReq queryCaliDataReq = new QueryCaliDataReq();
        queryCaliDataReq.setProjectCode(caliDataBean.getProjectCode());
        queryCaliDataReq.setBrand(DeviceUtils.getBrand());
        queryCaliDataReq.setModel(DeviceUtils.getModel());
        queryCaliDataReq.setCaliDataId(caliDataBean.getCaliDataId());
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " queryCaliData:" + (new Gson()).toJson(queryCaliDataReq));
        DigitalKeyApiFactory.getDigitalKeyApi().queryCaliData(vehicleId, queryCaliDataReq, new ICallback<String, BasicError>() {
                    public void onSuccess(String caliData) {
                        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " queryCaliData resp:" + caliData);
                        if (callback != null)
                            callback.onResult(caliData);
                    }

                    public void onBusinessError(BasicError basicError) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " queryCaliData onBusinessError " + basicError);
                        if (callback != null)
                            callback.onResult(null);
                    }

                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(caliDataBean.getVin()) + " queryCaliData onNetworkError");
                        if (callback != null)
                            callback.onResult(null);
                    }
                });
    }

    /**
     * Fetches the gear list for the cached caliDataId. Without an id, it fails at once with 10201
     * and sends no request. On success, the response is saved before the callback gets its gear
     * list, so a later setCaliGearData can validate against it.
     */
    public void queryCaliGears(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable CaliDataCallback.QueryCaliGearCallback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        // caliDataId is filled only by conversion from the older cache or by callers that save it
        // through saveCaliDataBean.
        if (caliDataBean.getCaliDataId() == null) {
            DKLog.e("CaliDataManager", "no cali id, can not query gears");
            if (callback != null)
                callback.onError(10201, "no cali id, please connect ble first");
            return;
        }
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " queryCaliGears");
        DigitalKeyApiFactory.getDigitalKeyApi().queryCaliGears(vehicleId, caliDataBean.getCaliDataId(), new ICallback<QueryCaliGearsResp, BasicError>() {
                    public void onSuccess(QueryCaliGearsResp queryCaliGearsResp) {
                        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " queryCaliGears resp:" + (new Gson()).toJson(queryCaliGearsResp));
                        CaliDataManager.this.saveCaliGears(caliDataBean.getVin(), caliDataBean.getVehicleId(), caliDataBean.getDeviceType(), queryCaliGearsResp);
                        if (callback != null)
                            callback.onResponse(queryCaliGearsResp.getGearsDataList());
                    }

                    public void onBusinessError(BasicError basicError) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " queryCaliGears onBusinessError " + basicError);
                        // A null business error maps to code 204 with an empty message. Network
                        // failures always map to 400.
                        if (callback != null)
                            if (basicError == null) {
                                callback.onError(204, "");
                            } else {
                                callback.onError(basicError.getCode(), basicError.getMsg());
                            }
                    }

                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " queryCaliGears onNetworkError");
                        if (callback != null)
                            callback.onError(400, "query gear network error");
                    }
                });
    }

    @Nullable
    private QueryCaliGearsResp getCaliGears(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        String accountId = getAccountId2();
        DKLog.i("CaliDataManager", "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("CaliDataManager", "ERROR: accountId is null, get cali data cache fail");
            return null;
        }
        Map<String, QueryCaliGearsResp> deviceMap = this.gearsCache.get(getAccountId2());
        QueryCaliGearsResp res = null;
        if (deviceMap != null)
            res = deviceMap.get(buildCacheKey(vin, deviceType));
        if (res != null)
            return res;
        // Fall back to the older calibration cache
        String calibrationCache = EncryptedSharedPrefsHelper.getString("digital_key_calibration_key", "");
        Map<String, Map<String, CalibrationBean>> allCache = new HashMap<>();
        if (!TextUtils.isEmpty(calibrationCache))
            allCache = (Map<String, Map<String, CalibrationBean>>)new Gson().fromJson(calibrationCache, (new TypeToken<Map<String, Map<String, CalibrationBean>>>() {

                        }).getType());
        if (allCache == null)
            allCache = new HashMap<>();
        Map<String, CalibrationBean> deviceMap2 = allCache.get(getAccountId2());
        CalibrationBean calibrationBean = null;
        if (deviceMap2 != null)
            calibrationBean = deviceMap2.get(vin + deviceType);
        QueryCaliGearsResp res2 = new QueryCaliGearsResp();
        if (calibrationBean != null)
            res2.setGearsDataList(calibrationBean.getGearList());
        // Saving the converted or empty response makes the next lookup for this key hit
        // gearsCache.
        saveCaliGears(vin, vehicleId, deviceType, res2);
        return res2;
    }

    /**
     * Stores the bean under the current account and key, stamping vin, vehicleId and deviceType
     * onto it first so the bean's fields match its key. It returns without storing anything when
     * no account id is found, so edits to detached beans are dropped.
     */
    public void saveCaliDataBean(@NonNull String vin, long vehicleId, @NonNull String deviceType, @NonNull CaliDataBean caliDataBean) {
        String accountId = getAccountId2();
        DKLog.i("CaliDataManager", "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("CaliDataManager", "ERROR: accountId is null, save cali data cache fail");
            return;
        }
        caliDataBean.setVin(vin);
        caliDataBean.setVehicleId(vehicleId);
        caliDataBean.setDeviceType(deviceType);
        Map<String, CaliDataBean> deviceMap = this.caliDataCache.get(accountId);
        if (deviceMap == null)
            deviceMap = new HashMap<>();
        deviceMap.put(buildCacheKey(vin, deviceType), caliDataBean);
        // Only the entry for this vin and deviceType is replaced. Entries for other vehicles or
        // devices of the same account are kept.
        this.caliDataCache.put(accountId, deviceMap);
        // This literal is the same string as CALI_DATA_CACHE_KEY, so the constructor reads back
        // what is written here.
        EncryptedSharedPrefsHelper.putString("digital_key_cali_data_key", (new Gson()).toJson(this.caliDataCache));
    }

    /**
     * Read-modify-write of the insensible flag. Any other fields of the cached bean are kept.
     */
    public void saveInsensible(@NonNull String vin, long vehicleId, @NonNull String deviceType, boolean insensible) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        caliDataBean.setInsensible(insensible);
        saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
    }

    /**
     * Stores a gear response under the current account and key, and writes the whole gear map to
     * preferences. It does nothing without an account id.
     */
    private void saveCaliGears(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable QueryCaliGearsResp queryCaliGearsResp) {
        String accountId = getAccountId2();
        DKLog.i("CaliDataManager", "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e("CaliDataManager", "ERROR: accountId is null, save cali data cache fail");
            return;
        }
        Map<String, QueryCaliGearsResp> deviceMap = this.gearsCache.get(accountId);
        if (deviceMap == null)
            deviceMap = new HashMap<>();
        deviceMap.put(buildCacheKey(vin, deviceType), queryCaliGearsResp);
        // As with the calibration data, each save replaces only this vin and deviceType's gears,
        // so other vehicles or devices of the account keep theirs.
        this.gearsCache.put(accountId, deviceMap);
        // This literal is the same string as CALI_GEAR_CACHE_KEY, which the constructor reads.
        EncryptedSharedPrefsHelper.putString("digital_key_cali_gear_key", (new Gson()).toJson(this.gearsCache));
    }

    /**
     * Stores customCaliData without checking it against the gear list, and null clears it.
     * getCaliData returns it only while automatic calibration is enabled.
     */
    public void setCaliData(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable String customCaliData) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " setCaliData:" + customCaliData);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        caliDataBean.setCustomCaliData(customCaliData);
        saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
    }

    /**
     * Accepts a gear value only when it equals the caliDataValue of a gear in the cached gear
     * list. Otherwise it clears the custom data and reports (false, 10202). For example, with gear
     * values "a" and "b", "b" stores custom "b" and reports (true, 0), while "c" stores null. A
     * null value or a missing list clears the data the same way.
     */
    public void setCaliGearData(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable String caliGearValue, @Nullable CaliDataCallback.SetCaliDataCallback callback) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " setCaliGearData:" + caliGearValue);
        // Gears come from the cache only, with no request, so queryCaliGears or the older cache
        // must already have supplied a list.
        QueryCaliGearsResp queryCaliGearsResp = getCaliGears(vin, vehicleId, deviceType);
        CaliDataBean caliDataBean = getCaliDataBean(vin, vehicleId, deviceType);
        if (queryCaliGearsResp == null || queryCaliGearsResp.getGearsDataList() == null || caliGearValue == null) {
            DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " no gear list, set cali gear fail");
            caliDataBean.setCustomCaliData(null);
            saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
            if (callback != null)
                callback.onResult(false, 10202);
            return;
        }
        // The first match ends the search. The stored value equals caliGearValue, so duplicates
        // would give the same result.
        for (QueryCaliGearsResp.Gear gear : queryCaliGearsResp.getGearsDataList()) {
            if (caliGearValue.equals(gear.getCaliDataValue())) {
                caliDataBean.setCustomCaliData(gear.getCaliDataValue());
                saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
                if (callback != null)
                    callback.onResult(true, 0);
                return;
            }
        }
        // Reached only when the list exists but holds no match.
        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " no match gear, set cali gear fail");
        caliDataBean.setCustomCaliData(null);
        saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
        if (callback != null)
            callback.onResult(false, 10202);
    }

    /**
     * Pushes a calibration value and insensible flag to the server, along with the stored access
     * token, keyId, vin and device model and brand. deviceType is not sent and serves only as part
     * of the cache key. The cached default data and flag change only after success. Errors are
     * forwarded to iCallback unchanged, with the cache left as it was.
     */
    public void updateCaliDataToHWWallet(@NonNull String vin, long vehicleId, @NonNull String deviceType, @Nullable String keyId, @Nullable String caliData, boolean insensible, @Nullable ICallback<Void, BasicError> iCallback) {
        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " updateCaliDataToHWWallet");
        UpdateCaliDataReq updateCaliDataReq = new UpdateCaliDataReq();
        updateCaliDataReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        updateCaliDataReq.setKeyId(keyId);
        updateCaliDataReq.setVin(vin);
        updateCaliDataReq.setCaliDataVal(caliData);
        updateCaliDataReq.setDevModel(DeviceUtils.getModel());
        updateCaliDataReq.setDevBrand(DeviceUtils.getBrand());
        updateCaliDataReq.setInsensible(insensible);
        DigitalKeyApiFactory.getDigitalKeyApi().updateCaliData(vehicleId, updateCaliDataReq, new ICallback<Void, BasicError>() {
                    public void onSuccess(Void unused) {
                        DKLog.i("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " updateCaliDataToHWWallet success");
                        // The bean is re-read when the response arrives, so concurrent edits to
                        // other fields are kept when this save runs.
                        CaliDataBean caliDataBean = CaliDataManager.this.getCaliDataBean(vin, vehicleId, deviceType);
                        caliDataBean.setDefaultCaliData(caliData);
                        caliDataBean.setInsensible(insensible);
                        CaliDataManager.this.saveCaliDataBean(vin, vehicleId, deviceType, caliDataBean);
                        if (iCallback != null)
                            iCallback.onSuccess(unused);
                    }

                    public void onBusinessError(BasicError basicError) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " updateCaliDataToHWWallet onBusinessError");
                        if (iCallback != null)
                            iCallback.onBusinessError(basicError);
                    }

                    public void onNetworkError(Throwable throwable) {
                        DKLog.e("CaliDataManager", DesensitizeUtil.desensitizeStr(vin) + " updateCaliDataToHWWallet onNetworkError");
                        if (iCallback != null)
                            iCallback.onNetworkError(throwable);
                    }
                });
    }

    /**
     * Wraps an event id and result in a report bean and queues it against the vin through
     * HiEventReportManager.
     */
    private void reportEvent(String vin, String eventId, String eventResult) {
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        HiEventReportManager.getInstance().addEvent(vin, hiEventDataBean);
    }
}

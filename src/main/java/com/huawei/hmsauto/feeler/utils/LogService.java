/*
 * Accumulates one fault event as a flat JSON object in a process-wide singleton. init, record,
 * recordTime, recordEventId and recordEventType add fields, and recordFaultAndStore adds failure
 * fields, persists the serialised object and starts an empty one. Stored faults sit in a private
 * SharedPreferences file as one string set per sdk type, throttled per event id and error code and
 * capped in size. getFaultLogAndRemove drains that set, and parseLogString turns an entry back
 * into a LogMessage. A static map holds when each device was first seen per channel, which
 * recordDiscoveryTime copies into the record.
 */
package com.huawei.hmsauto.feeler.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.message.LogMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.LogInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日志服务
 */
public class LogService {
    private static final String PREFIX_LOG = "LOG_";

    private static final String PREFIX_TIME = "TIME_";

    private static final String SEPARATOR = "_";

    private static final String TAG = "LogService";

    private static final String LOG_STORE_NAME = "FEELER_SDK";

    private static final int INVALID_NUM = -1;

    /**
     * Twelve hours in milliseconds (43,200,000). A given sdk type, event id and error code is
     * stored at most once per window.
     */
    private static final long FAULT_LOG_INTERVAL = 12 * 60 * 60 * 1000;

    /**
     * Upper bound on stored fault strings per sdk type. Once it is reached, new faults are dropped
     * until getFaultLogAndRemove empties the set.
     */
    private static final int MAX_FAULT_LOG_NUM = 30;

    /**
     * Maps each channel to a map from device id to first discovery time. It is static, so the
     * whole process shares it, and nothing here clears it.
     */
    private static final ConcurrentHashMap<ChannelType, ConcurrentHashMap<String, Date>> deviceDiscoveryTime =
        new ConcurrentHashMap<>();

    private static final LogService INSTANCE = new LogService();

    /**
     * Last id passed to recordEventId, 0 until then. clear does not reset it, so it carries over
     * to later records and into the throttle key built by recordFaultAndStore.
     */
    private int mEventId;

    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every recordTime call,
     * so formatting is synchronized on it.
     */
    private final SimpleDateFormat LOG_TIME_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    /**
     * The record being built. clear swaps in a new object rather than emptying this one, and
     * volatile makes the swap visible to other threads.
     */
    private volatile JsonObject record = new JsonObject();

    /**
     * 单例
     *
     * @return LogService
     */
    public static LogService getInstance() {
        return INSTANCE;
    }

    /**
     * 根据记录的log中查找原始值
     *
     * @param jsonObject json对象
     * @param key 域
     * @return int
     */
    private int getIntFromJsonString(JsonObject jsonObject, String key) {
        // Returns -1 when the key is absent or not readable as an int, so parseLogString can fill
        // LogInfo without failing on optional fields.
        JsonElement jsonElement = jsonObject.get(key);

        if (jsonElement == null) {
            return INVALID_NUM;
        }

        try {
            return jsonElement.getAsInt();
        } catch (ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, "getValFromJsonString error: {}", exception.getMessage());
            return INVALID_NUM;
        }
    }

    /**
     * 获取日志存储key
     *
     * @param sdkType sdk类型
     * @return java.lang.String
     */
    private String getLogKey(int sdkType) {
        // Sdk type 2 gives "LOG_2_", the preference key of that type's fault string set.
        return PREFIX_LOG + sdkType + SEPARATOR;
    }

    /**
     * 获取记录首次失败时间的key
     *
     * @param sdkType 第三方业务类型
     * @param errorEventId LOG_EVENT_ID
     * @param eventId 错误码
     * @return java.lang.String
     */
    private String getTimeKey(int sdkType, String errorEventId, String eventId) {
        // Sdk type 2, event id "7" and error code "101" give "TIME_2_7_101", so each combination
        // has its own throttle timestamp.
        return PREFIX_TIME + sdkType + SEPARATOR + errorEventId + SEPARATOR + eventId;
    }

    private SharedPreferences getSharePreferences() {
        Context context = ContextAgent.getInstance().getContext();
        // Null here means ContextAgent has no context yet; every caller checks for it and gives
        // up.
        if (context == null) {
            LogUtil.error(TAG, "mContext is null");
            return null;
        }
        return context.getSharedPreferences(LOG_STORE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 根据记录的log中查找字符串值
     *
     * @param json json对象
     * @param key 域
     * @return java.lang.String
     */
    private String getStringFromJsonString(JsonObject json, String key) {
        JsonElement jsonElement = json.get(key);

        if (jsonElement == null) {
            return "";
        }

        try {
            return jsonElement.getAsString();
        } catch (ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, "getValFromJsonString error: {}", exception.getMessage());
            return "";
        }
    }

    /**
     * 记录错误码
     *
     * @param errorCode 错误码
     */
    private void recordFail(int errorCode) {
        // RESULT 1 marks the record as a failure. The code also goes into SUB_EVENT_CODE, the
        // field that parseLogString reads back.
        record.addProperty("RESULT", 1);
        record.addProperty("ERROR_CODE", errorCode);
        record.addProperty("SUB_EVENT_CODE", errorCode);
    }

    /**
     * 存储故障日志
     *
     * @param errorEventId LOG_EVENT_ID
     * @param eventId 错误码
     * @param log 日志
     */
    private synchronized void storeFaultLog(String errorEventId, String eventId, String log) {
        // The method is synchronized, so two concurrent faults on this instance do not both copy
        // the same old set and lose one addition.
        int sdkType = ContextAgent.getInstance().getSdkType();
        SharedPreferences sp = getSharePreferences();
        if (sp == null) {
            LogUtil.error(TAG, "the sp is null");
            return;
        }

        // 查看是否在指定的日志存储时间间隔内
        String timeKey = getTimeKey(sdkType, errorEventId, eventId);
        // A missing timestamp reads as 0, so the first fault of a combination always passes. A
        // repeat 11 hours later is skipped, while one 13 hours later is kept.
        long logRecordedTime = sp.getLong(timeKey, 0);
        long now = new Date().getTime();
        if (now - logRecordedTime <= FAULT_LOG_INTERVAL) {
            LogUtil.warn(TAG, "The recording interval is too short");
            return;
        }

        String logKey = getLogKey(sdkType);
        Set<String> logSet = sp.getStringSet(logKey, new HashSet<>());
        // The cap is checked before adding, so at most 30 strings are kept. When the cap is hit,
        // the timestamp is not updated either.
        if (logSet.size() >= MAX_FAULT_LOG_NUM) {
            LogUtil.error(TAG, "the sdkType {}'s fault log exceed", sdkType);
            return;
        }

        // SharedPreferences forbids changing the set returned by getStringSet, so a copy is
        // edited. Adding a string already present leaves the size unchanged but still refreshes
        // the timestamp.
        Set<String> newLogSet = new HashSet<>(logSet);
        newLogSet.add(log);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet(logKey, newLogSet);
        editor.putLong(timeKey, now);
        editor.apply();
    }

    /**
     * 获取故障日志并从存储中删除
     *
     * @return 故障日志set
     */
    public Set<String> getFaultLogAndRemove() {
        int sdkType = ContextAgent.getInstance().getSdkType();
        SharedPreferences sp = getSharePreferences();
        if (sp == null) {
            LogUtil.error(TAG, "the sp is null");
            return new HashSet<>();
        }

        String logKey = getLogKey(sdkType);
        // The returned set is the one read before removal. The TIME_ keys stay in place, so
        // throttling still applies after draining.
        Set<String> logSet = sp.getStringSet(logKey, new HashSet<>());

        SharedPreferences.Editor editor = sp.edit();
        editor.remove(logKey);
        editor.apply();

        return logSet;
    }

    /**
     * 获取日志字符串
     *
     * @return java.lang.String
     */
    public String getRecordString() {
        return record.toString();
    }

    /**
     * 记录键值属性
     *
     * @param key 域
     * @param value 值
     */
    public void record(String key, int value) {
        record.addProperty(key, value);
    }

    /**
     * 记录键值属性
     *
     * @param key 域
     * @param value 值
     */
    public void record(String key, String value) {
        record.addProperty(key, value);
    }

    /**
     * 清除当前记录
     */
    private void clear() {
        // Replaces the whole object, so fields set by init are also absent from the next record
        // unless init runs again.
        record = new JsonObject();
    }

    /**
     * 记录时间
     *
     * @param key 域
     */
    public void recordTime(String key) {
        recordTime(key, new Date());
    }

    private void getDiscoveryTimeAndRecord(ChannelType channelType, String deviceId, String key) {
        // Nothing is recorded when the channel or the device has no stored discovery time.
        ConcurrentHashMap<String, Date> mapSupposedType = deviceDiscoveryTime.getOrDefault(channelType, new ConcurrentHashMap<>());
        if (mapSupposedType == null) {
            return;
        }
        Date supposedDate = mapSupposedType.get(deviceId);
        if (supposedDate != null) {
            recordTime(key, supposedDate);
        }
    }

    /**
     * 记录指定时间
     *
     * @param key 域
     * @param date 时间
     */
    public void recordTime(String key, Date date) {
        // Times are stored as strings in yyyy-MM-dd HH:mm:ss.SSS form, using the default locale
        // and time zone.
        record(key, formatDate(date));
    }

    /**
     * 初始化默认日志
     *
     * @param version 版本
     */
    public void init(String version) {
        record("LOG_TYPE", 1);
        record("PHONE_VERSION", version);
        record("REMOTE_VERSION", version);

        // 设备类型
        record("DEVICE_TYPE", 0);
        // Brand and model come from the local Build values and are written under both the REMOTE_
        // and REMOTE_DEVICE_ names; REMOTE_DEVICE_ROM also receives the brand.
        String brand = Build.BRAND;
        record("REMOTE_BRAND", brand);
        record("REMOTE_DEVICE_BRAND", brand);
        String model = Build.MODEL;
        record("REMOTE_DEVICE_MODEL", model);
        record("REMOTE_MODEL", model);
        record("REMOTE_DEVICE_ROM", brand);
    }

    /**
     * 解析存储的日志字符串
     *
     * @param oldLogEvent 待填充的日志消息
     * @param logMessage 存储的日志字符串
     * @return boolean
     */
    public boolean parseLogString(LogMessage oldLogEvent, String logMessage) {
        LogUtil.info(TAG, "get logEvent: {}", logMessage);
        // logMessage must be a JSON object. A missing or non-integer LOG_EVENT_ID or LOG_TYPE
        // returns false, while other fields fall back to "" or -1.
        JsonObject json = JsonParser.parseString(logMessage).getAsJsonObject();
        JsonElement jsonElement = json.get("LOG_EVENT_ID");
        JsonElement typeElement = json.get("LOG_TYPE");
        if (jsonElement == null || typeElement == null) {
            LogUtil.error(TAG, "the stored log has no logEventId or logType");
            return false;
        }

        try {
            oldLogEvent.setLogEventId(jsonElement.getAsInt());
            oldLogEvent.setLogType(typeElement.getAsInt());
        } catch (ClassCastException | IllegalStateException exception) {
            LogUtil.error(TAG, "get logEventId or logType fail");
            return false;
        }
        String version = getStringFromJsonString(json, "PHONE_VERSION");
        oldLogEvent.setAppVersion(version);

        int eventType = getIntFromJsonString(json, "EVENT_TYPE");
        int result = getIntFromJsonString(json, "RESULT");
        int subEventCode = getIntFromJsonString(json, "SUB_EVENT_CODE");
        // The whole stored string is kept in LogInfo next to the three parsed codes.
        LogInfo logInfo = new LogInfo(eventType, result, subEventCode, logMessage);
        oldLogEvent.setLogInfo(logInfo);
        return true;
    }

    private String formatDate(Date date) {
        synchronized (LOG_TIME_SDF) {
            return LOG_TIME_SDF.format(date);
        }
    }

    /**
     * 按sdk类型记录设备发现时间
     *
     * @param deviceId 设备ID
     */
    public void recordDiscoveryTime(String deviceId) {
        int sdkType = ContextAgent.getInstance().getSdkType();
        // Types 0 and 1 copy the BLE and WIFI times under different keys. Type 3 writes BR and
        // then BLE under the same key, so when both exist the BLE time overwrites the BR one.
        // Other types record nothing.
        switch (sdkType) {
            case 0:
            case 1:
                getDiscoveryTimeAndRecord(ChannelType.BLE, deviceId, "DISCOVERY_DEVICE_TIME");
                getDiscoveryTimeAndRecord(ChannelType.WIFI, deviceId, "MDNS_DISCOVERY_TIME");
                break;
            case 2:
                getDiscoveryTimeAndRecord(ChannelType.P2P, deviceId, "DISCOVERY_DEVICE_TIME");
                break;
            case 3:
                getDiscoveryTimeAndRecord(ChannelType.BR, deviceId, "DISCOVERY_DEVICE_TIME");
                getDiscoveryTimeAndRecord(ChannelType.BLE, deviceId, "DISCOVERY_DEVICE_TIME");
                break;
            default:
                LogUtil.error(TAG, "not handle the sdkType: {}", sdkType);
                break;
        }
    }

    /**
     * 记录LOG_EVENT_ID
     *
     * @param id 事件ID
     */
    public void recordEventId(int id) {
        record("LOG_EVENT_ID", id);
        mEventId = id;
    }

    /**
     * 记录EVENT_TYPE
     *
     * @param id 事件类型
     */
    public void recordEventType(int id) {
        record("EVENT_TYPE", id);
    }

    /**
     * 记录错误码并存储日志
     *
     * @param errorCode 错误码
     */
    public void recordFaultAndStore(int errorCode) {
        // The failure fields are added before serialising, so the stored string contains them.
        // clear runs even when storeFaultLog throttled or dropped the log.
        recordFail(errorCode);
        storeFaultLog(String.valueOf(mEventId), String.valueOf(errorCode), getRecordString());
        clear();
    }

    /**
     * 记录SHOW_PIN_TIME，若有则不记录
     */
    public void recordFirstShowPinTime() {
        // Keeps the first PIN display time of the current record; it can be set again only after
        // clear starts a new record.
        if (record.has("SHOW_PIN_TIME")) {
            return;
        }
        recordTime("SHOW_PIN_TIME");
    }

    /**
     * 记录开启某channel发现第一台设备的时间
     *
     * @param channelType 渠道类型
     * @param deviceId 设备ID
     */
    public void storeFirstDiscoveryTime(String deviceId, ChannelType channelType) {
        // computeIfAbsent registers the first map for a channel atomically, so calls racing on a
        // new channel share the same map.
        ConcurrentHashMap<String, Date> mapSupposedType =
            deviceDiscoveryTime.computeIfAbsent(channelType, type -> new ConcurrentHashMap<>());
        if (mapSupposedType == null) {
            return;
        }
        // putIfAbsent keeps the earliest time: a device seen again on the same channel keeps its
        // first Date.
        mapSupposedType.putIfAbsent(deviceId, new Date());
        deviceDiscoveryTime.put(channelType, mapSupposedType);
    }
}

/*
 * Stores and reads the SDK's settings in a SecuritySPref store under four keys: the app Config,
 * the server-provided CtrlCfg, a locally written UemCtrlModel and the current SessionModel. Model
 * objects go in as JSON strings through putValue and come back through JsonUtils; missing entries
 * become default objects. init must run once, directly or lazily through getSpref, before any
 * reader or writer is used, because they all use the shared prefSec field directly. putAppCfg
 * merges new settings with the stored ones by user id. putCtrlCfg and closeUemSDK stamp save times
 * that TrackerCore.isUemEnable compares to decide whether collection is on.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.SecuritySPref;
import com.huawei.his.uem.sdk.entity.SessionModel;
import com.huawei.his.uem.sdk.entity.UemCtrlModel;
import com.huawei.his.uem.sdk.model.CtrlCfg;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.util.Calendar;

/**
 * SPref 配置管理
 * @see UemLog 日志打印工具
 */


public class SprefUtils {
    /**
     * Preference keys: CTRL_LOC holds the locally written UemCtrlModel, CTRL_CFG the
     * server-provided CtrlCfg, SESSION_KEY the SessionModel and APP_CFG the app Config, each
     * stored as a JSON string by putValue.
     */
    private static final String CTRL_LOC = "ctrl_loc";
    private static final String CTRL_CFG = "ctrl_cfg";
    private static final String SESSION_KEY = "session_key";
    private static final String APP_CFG = "app_cfg";
    /**
     * Set once by init under the class lock; volatile so the unlocked null check in getSpref sees
     * a fully built instance. The get and put helpers use it directly, so init or getSpref must
     * have run first.
     */
    private static volatile SecuritySPref prefSec;

    /**
     * 获取APP全局配置文件
     *
     */
    public static Config getAppCfg() {
        // An empty or missing entry gives a fresh default Config instead of null, so putAppCfg and
        // isUemEnable can call its getters straight away.
        String value = prefSec.getString(APP_CFG, "");
        if (TextUtils.isEmpty(value)) {
            return new Config();
        } else {
            return JsonUtils.getInstance().fromJson(value, Config.class);
        }
    }

    /**
     * 获取远程配置文件
     *
     */
    public static CtrlCfg getCtrlCfg() {
        // Same empty-to-default rule as getAppCfg; the stored record carries the saveTime that
        // isUemEnable compares against the local control record.
        String value = prefSec.getString(CTRL_CFG, "");
        if (TextUtils.isEmpty(value)) {
            return new CtrlCfg();
        } else {
            return JsonUtils.getInstance().fromJson(value, CtrlCfg.class);
        }
    }

    /**
     * 获取本地控制配置
     *
     */
    public static UemCtrlModel getLocCtrl() {
        // In this file only closeUemSDK writes this record; when it is absent a default
        // UemCtrlModel is returned.
        String value = prefSec.getString(CTRL_LOC, "");
        if (TextUtils.isEmpty(value)) {
            return new UemCtrlModel();
        } else {
            return JsonUtils.getInstance().fromJson(value, UemCtrlModel.class);
        }
    }

    // 获取当前会话ID
    public static SessionModel getSession() {
        // Unlike the other readers there is no empty check, so an empty entry is handed to
        // JsonUtils as is; initSession writes a session when the store is first created.
        String value = prefSec.getString(SESSION_KEY, "");
        return JsonUtils.getInstance().fromJson(value, SessionModel.class);
    }

    // 获取SPref，未初始化时先初始化
    public static SecuritySPref getSpref() {
        // Lazy path for callers that run before an explicit init; init repeats the null check
        // under its lock, so concurrent first calls still create one instance.
        if (prefSec == null) {
            init(AppConfigure.getContext());
        }
        return prefSec;
    }

    // 关闭开关,防止数据无限加载
    public static void closeUemSDK() {
        D.e("https \u8fdc\u7a0b\u914d\u7f6e/\u91c7\u96c6\u5f02\u5e38,\u5173\u95ed\u91c7\u96c6");
        // 当远程接口失败并且解析异常也进入一小时,防止数据一直存在
        UemCtrlModel ctrlModel = new UemCtrlModel();
        // The save time is set one hour ahead: closing at time T stores T plus 3,600,000 ms. In
        // isUemEnable this local record then wins over any remote CtrlCfg saved before that
        // moment, so collection stays off for about an hour.
        ctrlModel.setSaveTime(Calendar.getInstance().getTimeInMillis() + 1000 * 60 * 60);
        ctrlModel.setEnable(false);

        // 启用无网络采集时保持采集开启
        if (getAppCfg().isEnableNoNetWork()) {
            // With offline collection allowed, the record is written as enabled. This matches
            // isUemEnable, which returns true for that setting without reading either control
            // record.
            ctrlModel.setEnable(true);
        }

        putValue(CTRL_LOC, ctrlModel);
    }

    /**
     * 初始化本地文件
     */
    public static synchronized void init(Context context) {
        // Double-checked with the volatile field, so only the first call builds the store and
        // opens a session; later calls do nothing.
        if (prefSec == null) {
            D.i("device \u521d\u59cb\u5316\u914d\u7f6e\u6587\u4ef6\u8c03\u7528");
            prefSec = new SecuritySPref(context, "uem_secu_pref");
            if (prefSec != null) {
                D.i("device \u521d\u59cb\u5316\u914d\u7f6e\u6587\u4ef6\u8c03\u7528 \u6210\u529f");
            } else {
                D.e("device \u521d\u59cb\u5316\u914d\u7f6e\u6587\u4ef6\u8c03\u7528 \u5931\u8d25");
            }
            // Runs only when the store is first created, so each process start gets one new
            // session id; after that the session changes only through resetSession.
            initSession();
        }
    }

    // 每次初始化，会开启新的会话ID
    private static void initSession() {
        SessionModel model = new SessionModel();
        model.setSessionId(EventTracker.getUuid());
        model.setTime(Calendar.getInstance().getTimeInMillis());
        putValue(SESSION_KEY, model);
    }

    /**
     * 保存配置文件
     *
     * @param config 全局配置文件
     */
    public static void putAppCfg(Config config) {
        // How the user id decides the merge: if both the new and stored configs lack an id, the
        // new one overwrites; if only the stored one has an id, the new config is merged in and
        // the stored id kept; if the stored one has no id or the same id, the new config is merged
        // in; a different id replaces the stored config completely.
        Config config1 = getAppCfg();
        // 重新设置配置文件的时候，涉及更换用户账号需要重新初始化配置文件对对应的设置项值
        if (TextUtils.isEmpty(config.getUserId())) {
            // 新配置没有用户信息时，保留前一次的用户信息配置项值
            if (TextUtils.isEmpty(config1.getUserId())) {
                // 原配置也没有用户信息，直接覆盖保存
                putValue(APP_CFG, config);
            } else {
                resetConfig(config1, config);
            }
        } else {
            if (TextUtils.isEmpty(config1.getUserId())) {
                // 重置用户信息配置对应值
                resetConfig(config1, config);
            } else if (config1.getUserId().equals(config.getUserId())) {
                // 同一用户，更新配置项
                resetConfig(config1, config);
            } else {
                putValue(APP_CFG, config);
            }
        }
    }

    private static void resetConfig(Config oldConfig, Config config) {
        // Lays the new settings over the stored config. User id and appkey keep the stored value
        // only when the new one is empty. Every other copied field takes the new value even when
        // it is empty or default, and any Config field not copied here keeps its stored value.
        oldConfig.setUserId(TextUtils.isEmpty(config.getUserId()) ? oldConfig.getUserId() : config.getUserId());
        oldConfig.setUserEnterpriseId(config.getUserEnterpriseId());
        oldConfig.setEnableLog(config.isEnableLog());
        oldConfig.setLogFilePath(config.getLogFilePath());
        oldConfig.setLogFileLevel(config.getLogFileLevel());
        oldConfig.setOnlyWiFi(config.isOnlyWiFi());
        oldConfig.setAppkey(TextUtils.isEmpty(config.getAppkey()) ? oldConfig.getAppkey() : config.getAppkey());
        oldConfig.setEnable(config.isEnable());

        oldConfig.setLength(config.getLength());
        oldConfig.setInterval(config.getInterval());

        oldConfig.setUseUserHttpClient(config.isUseUserHttpClient());

        //MAG使能开关
        oldConfig.setMAG(config.isMAG());

        oldConfig.setEnv(config.getEnv());
        oldConfig.setApmInterval(config.getApmInterval());
        oldConfig.setApmMaxLength(config.getApmMaxLength());

        //apm针对api入参结果采集 true 打开，false 关闭
        oldConfig.setEnableApiHandler(config.isEnableApiHandler());

        //开启/关闭APM功能
        oldConfig.setEnableApmTrace(config.isEnableApmTrace());

        //开启/关闭静态资源采集功能
        oldConfig.setEnableResCollect(config.isEnableResCollect());

        // 设置 Exception 捕捉服务参数
        oldConfig.setCrashInitParameter(config.getCrashInitParameter());

        // 设置是否Hmos/Android 操作系统标记
        oldConfig.setSystemConfig(config.getSystemConfig());
        //设置无网络时是否也进行埋点日志采集
        oldConfig.setEnableNoNetWork(config.isEnableNoNetWork());

        //打开/关闭设备信息采集
        oldConfig.setEnableDeviceID(config.isEnableDeviceID());

        //设置是否采集wifi列表信息
        oldConfig.setEnableWifiManager(config.isEnableWifiManager());

        oldConfig.setEdition(config.getEdition());
        oldConfig.setConfigUrl(config.getConfigUrl());
        oldConfig.setEnterpriseId(config.getEnterpriseId());

        // 重置uem authorization 配置
        oldConfig.setEnableUemAuthorization(config.isEnableUemAuthorization());

        putValue(APP_CFG, oldConfig);
    }

    /**
     * 保存远程配置文件
     *
     * @param ctrlCfg 远程配置
     */
    public static void putCtrlCfg(CtrlCfg ctrlCfg) {
        // A record without a collector address is dropped completely, leaving the previous CtrlCfg
        // and its saveTime in place.
        if (TextUtils.isEmpty(ctrlCfg.getCollectorUrl())) {
            return;
        }

        // 补全采集地址的 https:// 协议头
        if ("his".equals(getAppCfg().getEdition())) {
            ctrlCfg.setCollectorUrl("https://" + ctrlCfg.getCollectorUrl() + "/hwa/p");
        } else {
            ctrlCfg.setCollectorUrl("https://" + ctrlCfg.getCollectorUrl());
        }

        // Stamped with the current time so isUemEnable can compare it with the local control
        // record's saveTime.
        ctrlCfg.setSaveTime(Calendar.getInstance().getTimeInMillis());
        putValue(CTRL_CFG, ctrlCfg);
    }

    // 重置会话ID
    public static void resetSession(SessionModel model) {
        // Replaces the session created by initSession with the given model as is, without checking
        // it.
        putValue(SESSION_KEY, model);
    }

    /**
     * 存储数据关联函数
     *
     * @param key 数据key
     * @param obj 数据值
     */
    public static void putValue(String key, Object obj) {
        SharedPreferences.Editor editor = prefSec.edit();
        // String, Float, Long, Boolean and Integer are stored as native preference types. Anything
        // else, including Double and every model object, is turned into a JSON string, which the
        // get readers parse back.
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else {
            String value = JsonUtils.getInstance().toJson(obj);
            editor.putString(key, value);
        }
        editor.apply();
    }

}

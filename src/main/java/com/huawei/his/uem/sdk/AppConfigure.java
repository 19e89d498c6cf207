/*
 * Keeps process-wide SDK state: the application context, an SSO cookie, properties loaded from an
 * asset file, and one SystemData describing the app, device and network. initOther loads server
 * addresses from the asset and then fills SystemData from a Config. getSystemData instead fills it
 * lazily from SprefUtils.getAppCfg() when no fill has happened yet. All state is static, so the
 * last initContext or setSSOCookie call replaces earlier values for every caller.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.SystemConfig;
import com.huawei.his.uem.sdk.model.SystemData;
import com.huawei.his.uem.sdk.utils.AppUtils;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 初始化各种参数、进行预加载
 */
public class AppConfigure {
    public static Context applicationContext;

    /**
     * Properties.load adds to this object and overwrites keys it already holds, so repeated
     * initUrl calls merge file contents.
     */
    public static final Properties configProperty = new Properties();

    /**
     * The same instance is returned to every caller and refilled in place by initSystemData.
     */
    private static final SystemData system = new SystemData();

    private static String cookies = "";

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public static Context getContext() {
        return applicationContext;
    }

    public static String getSSOCookie() {
        return cookies;
    }

    /**
     * 获取并初始化系统参数
     *
     * @param context 上下文
     * @return 系统参数
     */
    public static SystemData getSystemData(Context context) {
        // After any fill, later calls return the cached object without reading device data again.
        if (!system.isInit()) {
            initSystemData(context, SprefUtils.getAppCfg());
        }
        return system;
    }

    /**
     * 初始化上下文信息
     *
     * @param context 发送消息的时候的上下文
     */
    public static void initContext(Context context) {
        applicationContext = context;
    }

    /**
     * 参数配置
     *
     * @param context context
     * @param cfg     参数配置设置
     */
    public static void initOther(Context context, Config cfg) {
        initUrl(context);
        // Calling this again refills the shared SystemData even if it was already filled.
        initSystemData(context, cfg);
    }

    /**
     * 系统数据初始化
     */
    private static void initSystemData(Context context, Config cfg) {
        // The flag is set before any field is read, so if a later step throws, getSystemData will
        // not retry the fill.
        system.setInit(true);
        final SystemConfig systemConfig = cfg.getSystemConfig();
        system.setAppName(systemConfig.getAppName());
        // A value from the Config takes priority; a null or empty one falls back to what the
        // context reports. The same rule applies to version and package name below.
        if (TextUtils.isEmpty(systemConfig.getAppName())) {
            system.setAppName(AppUtils.getAppName(context));
        }

        system.setAppVersion(systemConfig.getAppVersion());
        if (TextUtils.isEmpty(systemConfig.getAppVersion())) {
            system.setAppVersion(AppUtils.getAppVersion(context));
        }

        system.setPackageName(systemConfig.getPackageName());
        if (TextUtils.isEmpty(systemConfig.getPackageName())) {
            system.setPackageName(AppUtils.getPackageName(context));
        }

        system.setOsVersion(DeviceUtils.getBuildVersion());
        // network
        final int networkStatus = NetUtils.getNetworkStatus(context);
        system.setNetworkType(NetUtils.getNetworkType(networkStatus));
        // Signal level and device identifier are only filled when the Config enables them;
        // otherwise these fields keep whatever they held before.
        if (cfg.isEnableWifiManager()) {
            system.setNetSignalLevel(String.valueOf(NetUtils.getNetSignalLevel(context)));
        }
        system.setTz(DeviceUtils.getCurrentTimeZone());
        system.setLang(DeviceUtils.getSysLangeuage());
        system.setPhoneBrand(DeviceUtils.getPhoneBrand());
        system.setPhoneModel(DeviceUtils.getPhoneModel());
        system.setRatio(DeviceUtils.getRatio(context));
        if (cfg.isEnableDeviceID()) {
            system.setDeviceIdentifier(DeviceUtils.getDeviceIdentifier(context));
        }
        system.setDevManufacturer(DeviceUtils.getDevManufacturer());
        system.setPhysicsScreenSize(DeviceUtils.getPhysicsScreenSize(context));
    }

    /**
     * 服务器地址的初始化
     */
    private static void initUrl(Context context) {
        InputStream is = null;
        try {
            final Resources resources = context.getResources();
            is = resources.getAssets().open("uem-config.properties");
            configProperty.load(is);
            // Runs only if the asset opened and loaded; a missing or unreadable file is caught and
            // logged, and server addresses are left as they were.
            ServerCfg.initUrl(configProperty);
        } catch (Exception e) {
            D.e("uem inti config error:" + e.getMessage());
        } finally {
            // The stream is null when open failed, so only a stream that was opened gets closed,
            // on success and failure alike.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    D.e("uem inti config error:" + e1.getMessage());
                }
            }
        }
    }

    /**
     * 设置cookie
     *
     * @param cookie cookie
     */
    public static void setSSOCookie(String cookie) {
        // Replaces the value for all callers; getSSOCookie returns the initial value until this is
        // called.
        cookies = cookie;
    }
}

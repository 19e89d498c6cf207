package com.huawei.it.wmcore.modules.utils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.modulebus.IWmModule;

/**
 * 设备相关.
 */
@Keep
public interface IWmDeviceUtil extends IWmModule {
    /**
     * 获取设备ID.
     */
    String getDeviceId();

    /**
     * 获取设备品牌.
     */
    String getDeviceBrand();

    /**
     * 获取安卓系统版本.
     */
    String getAndroidVersion();

    /**
     * 获取安卓系统版本号.
     */
    String getAndroidCode();

    /**
     * 获取设备名称.
     */
    String getDeviceName();

    /**
     * 获取设备型号.
     */
    String getDeviceModel();

    /**
     * 获取App名称.
     */
    String getAppName();

    /**
     * 获取App名称URL编码.
     */
    String getEncodeAppName();

    /**
     * 获取App版本.
     */
    String getVersionName();

    /**
     * 获取App版本号.
     */
    Long getVersionCode();

    /**
     * 获取语言.
     */
    String getLanguage();

    /**
     * 获取国家.
     */
    String getCountry();

    /**
     * 获取当前区域.
     */
    String getLocal();

    /**
     * 查询宿主的targetSdkVersion.
     * @return 获取到的targetSdkVersion，获取出错返回0
     */
    int getTargetVersion();
}

/*
 * Adapts the core IWmDeviceUtil interface to HHDeviceUtil. Each getter is a one-line pass-through
 * to the static helper of the same name and returns its value unchanged, so identifiers, versions,
 * names and locale details all come from that helper. The adapter keeps no state, canDestroy
 * reports false and destroy does nothing.
 */
package com.huawei.it.wmadapter.modules.utils;

import com.huawei.hh.tools.common.utils.HHDeviceUtil;
import com.huawei.it.wmcore.modules.utils.IWmDeviceUtil;

/**
 * 硬件相关接口实现
 */
public class WmDeviceUtilImpl implements IWmDeviceUtil {

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void destroy() {}

    /**
     * @return 用户手机设备ID
     */
    @Override
    public String getDeviceId() {
        return HHDeviceUtil.getDeviceId();
    }

    /**
     * @return 获取手机品牌信息
     */
    @Override
    public String getDeviceBrand() {
        return HHDeviceUtil.getDeviceBrand();
    }

    @Override
    public String getAndroidVersion() {
        return HHDeviceUtil.getAndroidVersion();
    }

    @Override
    public String getAndroidCode() {
        return HHDeviceUtil.getAndroidCode();
    }

    /**
     * The app version code comes back as a boxed Long, while getTargetVersion returns a primitive
     * int; both pass straight through.
     */
    @Override
    public Long getVersionCode() {
        return HHDeviceUtil.getVersionCode();
    }

    @Override
    public String getVersionName() {
        return HHDeviceUtil.getVersionName();
    }

    /**
     * @return 设备型号
     */
    @Override
    public String getDeviceModel() {
        return HHDeviceUtil.getDeviceModel();
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @Override
    public String getDeviceName() {
        return HHDeviceUtil.getDeviceName();
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    @Override
    public String getAppName() {
        return HHDeviceUtil.getAppName();
    }

    /**
     * Returns whatever encoded form HHDeviceUtil produces; this class does no encoding of its own.
     */
    @Override
    public String getEncodeAppName() {
        return HHDeviceUtil.getEncodeAppName();
    }

    @Override
    public int getTargetVersion() {
        return HHDeviceUtil.getTargetVersion();
    }

    @Override
    public String getLanguage() {
        return HHDeviceUtil.getLanguage();
    }

    @Override
    public String getCountry() {
        return HHDeviceUtil.getCountry();
    }

    @Override
    public String getLocal() {
        return HHDeviceUtil.getLocal();
    }

}

package com.huawei.hmsauto.feelerservice.hspacelink.discovery.scanner;

import android.content.Context;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;

/**
 * 只用于发现服务的scanner接口。
 */
public interface IScanner {
    /**
     * 初始化所有所需资源，注册相关回调。
     *
     * @param context  上下文不允许为空
     * @param deviceType 设备类型不允许为空
     * @param disCoveryCallback 回调不允许为空
     * @return 初始化成功返回true，失败返回false
     */
    boolean init(Context context, DeviceType deviceType, DiscoveryCallback disCoveryCallback);

    /**
     * 释放所有资源
     */
    void release();

    /**
     * 用于均衡发现设备
     */
    void startBleBalancedDiscovery();

    /**
     * 开始发现设备
     */
    void startDiscovery();

    /**
     * 停止发现设备
     */
    void stopDiscovery();
}

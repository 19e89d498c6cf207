package com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

/**
 * Class description: 设备发现回调接口
 */
public interface DiscoveryCallback {
    /**
     * 发现新设备回调
     *
     * @param discoveryType 发现类型
     * @param spaceLinkDevice 发现的设备
     */
    void onDeviceFound(@NonNull DiscoveryType discoveryType, @NonNull SpaceLinkDevice spaceLinkDevice);
}

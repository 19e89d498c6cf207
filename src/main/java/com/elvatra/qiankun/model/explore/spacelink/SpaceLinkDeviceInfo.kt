/*
 * Pairs a display type with a device that may be null.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice

data class SpaceLinkDeviceInfo(val type: DeviceDisplayType, val device: SpaceLinkDevice?) {
        /**
         * 是否为选中车辆
         */
        var selectedDevice: Boolean = false
        /**
         * vin and name are read once at construction and are null when device is null.
         */
        var vin = device?.vinSuffix
        var name = device?.deviceName
        var firstConnect = true

}

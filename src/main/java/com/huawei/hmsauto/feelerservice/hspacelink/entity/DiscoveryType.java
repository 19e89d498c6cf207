package com.huawei.hmsauto.feelerservice.hspacelink.entity;

/**
 * 设备发现方式: how a peer was found (BLE advert of the current or old protocol, Wi-Fi P2P, or
 * network service discovery of the current or old protocol).
 */
public enum DiscoveryType {
    SPACE_LINK_BLE,
    SPACE_LINK_OLD_BLE,
    P2P,
    NSD,
    OLD_NSD
}

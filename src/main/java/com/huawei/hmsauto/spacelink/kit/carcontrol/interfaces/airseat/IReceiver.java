package com.huawei.hmsauto.spacelink.kit.carcontrol.interfaces.airseat;

/**
 * 接收器
 */
public interface IReceiver {
}

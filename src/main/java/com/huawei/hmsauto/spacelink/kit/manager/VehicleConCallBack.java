package com.huawei.hmsauto.spacelink.kit.manager;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.event.Event;

/**
 * 车机连接回调
 */
public interface VehicleConCallBack {
    /**
     * 发现设备
     *
     * @param device device
     */
    void onFound(PeerDevice device);

    /**
     * 事件响应
     *
     * @param event event
     */
    void onEvent(Event event);

    /**
     * 连接状态变化
     *
     * @param state  状态
     * @param device device
     */
    void onConnectionStateChange(int state, PeerDevice device);

    /**
     * 接收消息
     *
     * @param msg 消息
     */
    default void onMessage(CommonMessage msg) {

    }

    /**
     * 蓝牙配对状态变化
     *
     * @param state  状态
     * @param device device
     */
    default void onBluetoothBondStateChange(int state, @NonNull BluetoothDevice device) {

    }
}

package com.huawei.hmsauto.feelerservice.hspacelink.utils.livedata;

import java.util.Map;

/**
 * hspacelink的观察者，通过该类管理所有的订阅
 *
 */

public class LiveDataModel {
    /**
     * The single shared instance, so every subscriber and publisher uses the same LiveData
     * objects.
     */
    private static final LiveDataModel INSTANCE = new LiveDataModel();

    // p2p group gone
    private final SafeLiveData<Map<String, Integer>> groupGoneData = new SafeLiveData<>();
    // p2p mConnectedDevice changed;
    private final SafeLiveData<Map<String, String>> p2PDeviceConnectedData = new SafeLiveData<>();
    /**
     * Publishes the result of creating a p2p cloud sender.
     */
    private final SafeLiveData<Map<String, String>> createCloudSenderData = new SafeLiveData<>();
    // ble gatt events
    private final OptionalLiveData<BleObserverBody> bleLiveData = new OptionalLiveData<>();
    // 获取连接广播状态
    private final OptionalLiveData<Boolean> connectionAdvLiveData = new OptionalLiveData<>();

    private LiveDataModel() {
    }

    /**
     * 获取LiveData Model
     *
     * @return LiveDataModel
     */
    public static LiveDataModel getInstance() {
        return INSTANCE;
    }

    /**
     * 获取BLE状态数据
     *
     * @return bleLiveData
     */
    public OptionalLiveData<BleObserverBody> getBleLiveData() {
        return bleLiveData;
    }

    /**
     * connection advertise state
     *
     * @return connectionAdvLiveData
     */
    public OptionalLiveData<Boolean> getConnectionAdvLiveData() {
        return connectionAdvLiveData;
    }

    /**
     * callback of create p2p cloud sender
     *
     * @return createCloudSenderData
     */
    public SafeLiveData<Map<String, String>> getCreateCloudSenderData() {
        return createCloudSenderData;
    }

    /**
     * callback of leave p2p network
     *
     * @return groupGoneData
     */
    public SafeLiveData<Map<String, Integer>> getGroupGoneData() {
        return groupGoneData;
    }

    /**
     * callback of p2p device connected
     *
     * @return p2PDeviceConnectedData
     */
    public SafeLiveData<Map<String, String>> getP2PDeviceConnectedData() {
        return p2PDeviceConnectedData;
    }
}

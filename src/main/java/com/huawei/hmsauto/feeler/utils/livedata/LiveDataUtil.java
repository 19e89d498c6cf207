/*
 * Process-wide singleton that holds two OptionalLiveData channels, one of FGSObserverBody events
 * and one of Boolean values, so that code posting values and code observing them reach the same
 * objects through getInstance.
 */
package com.huawei.hmsauto.feeler.utils.livedata;

/**
 * 监听事件唯一的持有类
 */
public class LiveDataUtil {
    private static final LiveDataUtil INSTANCE = new LiveDataUtil();

    private final OptionalLiveData<FGSObserverBody> fgsLiveData = new OptionalLiveData<>();

    private final OptionalLiveData<Boolean> bluetoothBondLiveData = new OptionalLiveData<>();

    /**
     * Private, so the eagerly created INSTANCE stays the only one.
     */
    private LiveDataUtil() {
    }

    /**
     * 获取当前全局唯一实例
     *
     * @return INSTANCE 当前类的唯一实例
     */
    public static LiveDataUtil getInstance() {
        return INSTANCE;
    }

    public OptionalLiveData<Boolean> getBluetoothBondLiveData() {
        return bluetoothBondLiveData;
    }

    public OptionalLiveData<FGSObserverBody> getFgsLiveData() {
        return fgsLiveData;
    }
}

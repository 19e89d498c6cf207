/*
 * Process-wide registry that hands out one shared BusMutableLiveData per string key and creates it
 * on first request.
 */
package com.huawei.ads.rpacommon.rpa;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：按字符串键共享的LiveData总线；同一个键在各处拿到的是同一个BusMutableLiveData。
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    /**
     * 获取总线单例
     *
     * @return LiveDataBus
     */
    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * 获取键对应的LiveData，不存在时创建
     *
     * @param key 键
     * @param type 值类型
     * @param <T> 值类型
     * @return BusMutableLiveData
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        // Synchronized so that two threads asking for a new key at the same moment get the same
        // instance.
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // The type argument only drives inference. Asking for an existing key under another type
        // still succeeds here and fails only when a value is used as the wrong class.
        return (BusMutableLiveData<T>) liveData;
    }

    /**
     * 总线上的LiveData
     *
     * @param <T> 值类型
     */
    public static class BusMutableLiveData<T> extends MutableLiveData<T> {
    }
}

/*
 * Keeps one process-wide map of keyed objects for handing values from one caller to another. A
 * value is stored with put and is normally read once through getAndRemove, which casts it to the
 * requested type and deletes the entry in the same step. removeIfHas drops an entry without
 * reading it. All callers share the one map held by the singleton.
 */
package com.huawei.it.wmcore.manager;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 传输管理器，提供单例传参的能力，传入的参数都是临时的，取出时会被删除。
 *
 */
@Keep
public class WmTransferManager {
    private static final String TAG = "wema:core:WmTransferManager";
    
    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static final WmTransferManager INSTANCE = new WmTransferManager();

        private SingletonHolder() {
        }
    }
    
    public static WmTransferManager getInstance() {
        return WmTransferManager.SingletonHolder.INSTANCE;
    }
    
    /**
     * A HashMap accepts null values, so a key can be present with a null value; has then returns
     * true.
     */
    private final Map<String, Object> mTransferMap;
    
    private WmTransferManager() {
        mTransferMap = new HashMap<>();
    }
    
    /**
     * 判定指定的key是否存在
     *
     * @param key 待查询的key
     * @return true: 存在；false: 不存在
     */
    public boolean has(String key) {
        // 存在指定key的值
        return mTransferMap.containsKey(key);
    }
    
    /**
     * 向transferManager中存一份数据
     *
     * @param key      待存储数据的key
     * @param transfer 待存储的数据
     */
    public void put(String key, Object transfer) {
        // A second put under the same key replaces the earlier value, which is then lost.
        mTransferMap.put(key, transfer);
        
        // 存储成功
        WmLog.d(TAG, "after put, transferMap size is " + mTransferMap.size());
    }
    
    /**
     * 从transferManager中删除指定key对应的数据
     *
     * @param key 待查询的key
     */
    public void removeIfHas(String key) {
        if (!has(key)) {
            return;
        }
        
        // 删除指定的key
        mTransferMap.remove(key);
        
        // 删除成功
        WmLog.d(TAG, "after remove, transferMap size is " + mTransferMap.size());
    }
    
    /**
     * 从transferManager中取出并删除指定key对应的数据
     *
     * @param key 待查询的key
     * @param clazz 数据的类型
     * @return 指定key对应的数据，不存在或类型不符时为null
     */
    public <T> T getAndRemove(String key, Class<T> clazz) {
        // An absent key and a key stored with null both give null, so callers that must tell them
        // apart call has first.
        if (!has(key)) {
            return null;
        }
        
        T object = null;
        
        try {
            // 获取指定的数据，并删除
            object = clazz.cast(mTransferMap.remove(key));
        } catch (ClassCastException e) {
            WmLog.e(TAG, "getAndRemove cast error");
        }
        
        // 删除成功
        WmLog.d(TAG, "after getAndRemove, transferMap size is " + mTransferMap.size());
        
        return object;
    }
}

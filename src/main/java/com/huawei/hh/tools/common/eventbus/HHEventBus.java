package com.huawei.hh.tools.common.eventbus;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hh.tools.common.utils.HHThreadUtil;

import app.core.DispatchRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件订阅类
 */
@Keep
public class HHEventBus {
    /**
     * 私有构造方法，防止创建对象
     */
    private HHEventBus() {}

    /**
     * 事件分发
     *
     * @param liveData LiveData
     * @param event HHEvent
     */
    public static void dispatchEvent(MutableLiveData liveData, HHEvent event) {
        // Calls setValue directly, so it must run on the main thread; send() gets there by posting
        // through the UI thread.
        setLiveValue(liveData, event);
    }

    /**
     * 单例
     *
     * @return 实例
     */
    public static HHEventBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * LiveData存储
     *
     * @param name class name
     * @return LiveData
     */
    private synchronized MutableLiveData getLiveData(String name) {
        // Lazily creates one LiveData per event class name, so on() and send() for the same class
        // always share an instance.
        MutableLiveData liveData = busEventsLiveData.get(name);
        if (liveData == null) {
            liveData = new MutableLiveData();
            busEventsLiveData.put(name, liveData);
        }
        return liveData;
    }

    /**
     * 数据刷新
     *
     * @param mutableLiveData LiveData
     * @param event 数据
     */
    private static void setLiveValue(MutableLiveData mutableLiveData, HHEvent event) {
        mutableLiveData.setValue(event);
    }

    /**
     * 订阅某个事件
     *
     * @param eventClass T extends HHEvent
     * @param <T> T extends HHEvent
     * @return MutableLiveData
     */
    public <T> LiveData<HHEvent<T>> on(Class<? extends HHEvent<T>> eventClass) {
        // Keyed by the class's full name: subscribers must pass the exact runtime class that
        // senders use, not a supertype or interface.
        return getLiveData(eventClass.getName());
    }

    /**
     * 发送某个事件
     *
     * @param event T extends HHEvent
     * @param <T> T extends HHEvent
     */
    @SuppressWarnings("unchecked")
    public <T> void send(HHEvent<T> event) {
        // Looks up by the event's runtime class, so a subclass event reaches only subscribers of
        // that subclass.
        MutableLiveData liveData = getLiveData(event.getClass().getName());
        // Posts the dispatch to the UI thread, so send() may be called from any thread.
        HHThreadUtil.runOnUiThread(new DispatchRunnable(2, liveData, event));
    }

    /**
     * Only read or written inside the synchronized getLiveData, which keeps the unsynchronized
     * HashMap consistent.
     */
    private final Map<String, MutableLiveData> busEventsLiveData = new HashMap<>();

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        private static final HHEventBus INSTANCE = new HHEventBus();

        private SingletonHolder() {}
    }
}

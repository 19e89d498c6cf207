/*
 * Forwards DKeyEvent objects from a lazily created singleton to at most one registered callback.
 * Events published while no callback is set are dropped, and setting a callback replaces the
 * previous one.
 */
package com.huawei.business.basedk;

import com.huawei.business.basedk.analysis.bean.DKeyEvent;
import com.huawei.business.basedk.analysis.interfaze.DKeyEventCallback;

public class DKeyEventBus {
    private DKeyEventCallback callback;

    private static final Object LOCK = new Object();

    private static volatile DKeyEventBus instance;

    /**
     * 单例
     *
     * @return 返回单例
     */
    public static DKeyEventBus getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DKeyEventBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发布事件
     *
     * @param event 事件
     */
    public void publish(DKeyEvent event) {
        // The null check lets publishers run before any listener registers. Passing null to
        // setDKeyEventCallback stops delivery again.
        if (callback != null) {
            callback.publish(event);
        }
    }

    /**
     * 注册事件
     *
     * @param callback 事件
     */
    public void setDKeyEventCallback(DKeyEventCallback callback) {
        this.callback = callback;
    }
}

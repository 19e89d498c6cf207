/*
 * Lifecycle observer whose default onDestroy writes an info log naming the observer and its owner;
 * implementers overriding onDestroy should call the default to keep that log.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.LogUtil2;

/**
 * 带日志输出的生命周期观察者
 */
public interface LogLifecycleObserver extends DefaultLifecycleObserver {
    /**
     * 实现此方法可以在类执行onDestroy时有日志输出。
     *
     * @param owner 被监听的对象
     */
    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil2.i("Clearable", this, " onDestroy => owner = ", owner);
    }
}

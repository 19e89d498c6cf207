/*
 * Main-thread event bus on a single LiveData of Intent that lets BroadcastReceiver objects
 * subscribe to broadcast-like events. Registration, removal and posting are queued onto a
 * main-Looper Handler, so they run in call order on the thread LiveData requires. Each receiver is
 * wrapped in an observer keyed by its hashCode, plus a lock that setValue opens and the observer
 * closes when it fires, which stops observeForever from replaying the previous value to a new
 * receiver.
 */
package com.huawei.business.basebiz.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huawei.core.base.utils.Logger;


import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * LiveDataBus工具类，可在不同页面进行事件的发送和接收通知
 */
public final class LiveDataBus extends MutableLiveData<Intent> {
    private static final String TAG = "LiveDataBus";

    /**
     * Lazy singleton through the holder class, created on first call under the JVM's
     * class-initialization guarantee.
     */
    public static LiveDataBus getInstance() {
        return LiveDataBusHolder.INSTANCE;
    }

    private final Handler mHandler;

    /**
     * 收集所有订阅消息的观察者，方便统一管理
     */
    private final Map<Integer, Observer<Intent>> mObserverHashMap;

    /**
     * 各观察者的放行状态（HashCode->State），为 true 时放行下一次事件
     */
    private final Map<Integer, Boolean> mObserverDoorLocks;

    public LiveDataBus() {
        mHandler = new Handler(Looper.getMainLooper());
        mObserverHashMap = new HashMap<>();
        mObserverDoorLocks = new HashMap<>();
    }

    /**
     * 注册 {@link BroadcastReceiver} 观察者。
     *
     * @param receiver 广播接收器
     * @param filter   广播接收消息类型
     */
    public void observeReceiver(final Context context, BroadcastReceiver receiver, final IntentFilter filter) {
        mHandler.post(() -> observeReceiverOn(this, receiver, filter, context));
    }

    /**
     * 发送消息
     *
     * @param intent 发送的消息内容
     */
    @Override
    public void postValue(Intent intent) {
        mHandler.post(() -> setValue(intent));
    }

    /**
     * 移除 {@link BroadcastReceiver} 观察者。
     *
     * @param receiver 需要移除的观察者
     */
    public void removeReceiver(BroadcastReceiver receiver) {
        mHandler.post(() -> removeReceiverLocked(receiver));
    }

    /**
     * 此方法只能在主线程中使用
     *
     * @param intent 发送的消息内容
     */
    @Override
    public void setValue(Intent intent) {
        // 在 setValue 时，先打开所有被拦截事件的锁。
        for (Map.Entry<Integer, Boolean> integerBooleanEntry : mObserverDoorLocks.entrySet()) {
            // Opening every lock first is what lets each registered observer act on this dispatch;
            // an observer whose lock stayed false would skip the value.
            integerBooleanEntry.setValue(true);
        }
        super.setValue(intent);
    }

    private void observeReceiverLocked(final BroadcastReceiver receiver, final IntentFilter filter, final Context context) {
        if (receiver == null) {
            Logger.i(TAG, "[observeReceiver]Receiver is null.");
            return;
        }
        // Receivers are identified only by hashCode, so two distinct receivers with equal hash
        // codes count as one and the second is rejected below.
        final int hashCode = receiver.hashCode();
        if (!mObserverHashMap.containsKey(hashCode)) {
            // Starts closed, so the current value LiveData pushes immediately on observeForever is
            // swallowed instead of reaching the new receiver.
            mObserverDoorLocks.put(hashCode, false);

            Observer<Intent> observer = intent -> {
                if (mObserverDoorLocks.get(hashCode)) {
                    // The lock is consumed before the action check, so an intent outside the
                    // filter still uses up this dispatch; with a null filter no intent is
                    // delivered.
                    mObserverDoorLocks.put(hashCode, false);
                    if (filter != null && filter.hasAction(intent.getAction())) {
                        receiver.onReceive(context, intent);
                    }
                }
            };
            mObserverHashMap.put(hashCode, observer);
            super.observeForever(observer);
        } else {
            Logger.e(TAG, "Cannot add the same BroadcastReceiver!"
                    + "Please confirm that the previous BroadcastReceiver has been removed by call removeReceiver?");
        }
    }

    private void removeReceiverLocked(BroadcastReceiver receiver) {
        if (receiver == null) {
            Logger.i(TAG, "[removeReceiver]Receiver is null.");
            return;
        }
        // Removing a receiver that was never registered changes nothing apart from clearing any
        // lock entry under its hash.
        if (mObserverHashMap.containsKey(receiver.hashCode())) {
            Observer<Intent> observer = mObserverHashMap.get(receiver.hashCode());
            super.removeObserver(Objects.requireNonNull(observer));
            mObserverHashMap.remove(receiver.hashCode());
        }
        mObserverDoorLocks.remove(receiver.hashCode());
    }

    private void dispatchValue(final Intent intent) {
        setValue(intent);
    }

    /**
     * These static entry points call the private methods directly with no Handler hop, so callers
     * must already be on the main thread, as observeForever and setValue require.
     */
    public static void observeReceiverOn(LiveDataBus instance, BroadcastReceiver receiver, IntentFilter filter, Context context) {
        instance.observeReceiverLocked(receiver, filter, context);
    }

    public static void removeReceiverOn(LiveDataBus instance, BroadcastReceiver receiver) {
        instance.removeReceiverLocked(receiver);
    }

    public static void dispatchValueOn(LiveDataBus instance, Intent intent) {
        instance.dispatchValue(intent);
    }

    public static class LiveDataBusHolder {
        static final LiveDataBus INSTANCE = new LiveDataBus();

        private LiveDataBusHolder() {
        }
    }
}

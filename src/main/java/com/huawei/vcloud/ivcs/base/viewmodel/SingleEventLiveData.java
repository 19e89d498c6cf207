/*
 * Delivers a value to observers only if setValue has run since the last delivery, tracked by one
 * AtomicBoolean shared by all observers. postValue also sets the flag, since LiveData passes
 * posted values through setValue. The first observer to get a new value clears the flag, so with
 * several observers only one receives it. call() sends null the same way.
 */
package com.huawei.vcloud.ivcs.base.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MutableLiveData类
 * Description: setValue或postValue多次也只会分发一次
 *
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {
    // 多线程共享变量，所以这里用原子类 AtomicBoolean
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    // 可能会出现多次进入这个回调的情况，但是只会分发一次setValue的值
    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Registers a wrapping lambda, not the given observer. When an owner becomes active again,
        // LiveData redelivers the latest value, but the flag is already false, so the wrapper
        // drops it.
        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    // setValue时将 mPending 置为true
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    // 分发消息时把 mPending 重置为 false
    public void dispatchIfPending(Observer<? super T> observer, @Nullable T t) {
        // 原子类中置换为false
        if (mPending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @MainThread
    public void call() {
        setValue(null);
    }


}

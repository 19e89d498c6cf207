/*
 * Declares the event bus module: send publishes an Event, on yields LiveData for one Event class,
 * and off releases it.
 */
package com.huawei.it.wmcore.modules.adapter;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.huawei.it.wmcore.modulebus.IWmModule;

@Keep
public interface IWmEventBus extends IWmModule {
    interface Event<T> {
        T getData();
    }

    <T> void send(Event<T> event);

    <T> LiveData<Event<T>> on(
        Class<? extends Event<T>> event
    );

    <T> void off(
        Class<? extends Event<T>> event
    );
}

/*
 * Fans MessageEvents out to registered listeners. Listeners sit in a copy-on-write list, so adding
 * or removing one during a publish does not affect the iteration already under way. Each listener
 * is called in registration order on the publishing thread.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventPublisher {
    private static final String TAG = "EventPublisher";
    private final List<EventListener> listeners = new CopyOnWriteArrayList();

    public void addEventListener(EventListener listener) {
        // Null listeners and ones already registered (by equals) are ignored, so each listener
        // gets an event at most once per publish.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
            HSLog.info(TAG, "addEventListener: {}", new String[]{listener.getClass().getSimpleName()});
        }
    }

    public void publishEvent(MessageEvent event) {
        if (event == null) {
            HSLog.error(TAG, "publishEvent failed: event is null");
        } else {
            // An exception thrown by one listener propagates out of publishEvent and skips the
            // listeners after it.
            this.listeners.forEach(new Consumer<EventListener>() {
                @Override
                public void accept(EventListener listener) {
                    listener.onEvent(event);
                }
            });
        }
    }

    /**
     * The removal is logged even when the listener was never registered.
     */
    public void removeEventListener(EventListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
            HSLog.info(TAG, "removeEventListener: {}", new String[]{listener.getClass().getSimpleName()});
        }
    }
}

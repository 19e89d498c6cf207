package app.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: greenrobot's EventBus under the name its callers use. Subscriber
 * methods carry org.greenrobot.eventbus.Subscribe.
 */
public final class EventBusManager extends EventBus {
    private static volatile EventBusManager defaultInstance;

    public static EventBusManager getDefault() {
        EventBusManager instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBusManager.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBusManager();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBusManager getInstance() {
        return getDefault();
    }

    /** Registers the subscriber unless it already is. */
    public void subscribe(Object subscriber) {
        if (!isRegistered(subscriber)) {
            register(subscriber);
        }
    }
}

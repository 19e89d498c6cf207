/*
 * Recycles event objects through a shared static list. obtain removes the last pooled instance
 * under the list's lock and resets its fields, or allocates a fresh one when the list is empty.
 */
package app.core;

import java.util.ArrayList;

public final class EventPool {
    public static final ArrayList pool = new ArrayList();
    public Object what;
    public EventReceiver callback;
    public EventPool next;

    public static EventPool obtain(Object what, EventReceiver callback) {
        ArrayList pool = EventPool.pool;
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                size--;
                EventPool event = (EventPool) pool.remove(size);
                event.what = what;
                event.callback = callback;
                // A recycled event may keep a stale next link, while a fresh one starts out null.
                event.next = null;
                return event;
            }
        }
        EventPool event = new EventPool();
        event.what = what;
        event.callback = callback;
        return event;
    }
}

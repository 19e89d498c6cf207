/*
 * Fans a connectivity change out to every listener registered on a ConnectivityMonitor. It is
 * itself a ConnectivityListener, so the monitor can hand it one event and it relays that event to
 * each entry of the holder's listener list.
 */
package app.core;

import java.util.ArrayList;

public final class ListenerBroadcaster implements ConnectivityListener {
    public final ConnectivityMonitor holder;

    public ListenerBroadcaster(ConnectivityMonitor holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void dispatch(boolean isConnected) {

        // Glide's assertion throws when called off the main thread, so every callback below runs
        // on the main thread.
        com.bumptech.glide.util.Util.assertMainThread();

        ArrayList listenersCopy;
        // Only the snapshot is taken under the holder's lock; listeners may register or unregister
        // during dispatch without disturbing this loop or holding the lock across callbacks.
        synchronized (this.holder) {
            listenersCopy = new ArrayList(this.holder.listeners);
        }

        int size = listenersCopy.size();

        for (int i = 0; i < size; ++i) {
            ConnectivityListener listener = (ConnectivityListener) listenersCopy.get(i);
            listener.dispatch(isConnected);
        }
    }
}

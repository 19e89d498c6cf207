/*
 * Glide connectivity callback that pairs a request manager with its request tracker. The manager
 * is used only as the monitor to lock on, and the tracker's requests are restarted when
 * connectivity is reported as available.
 */
package app.core;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class SyncReleaseListener implements ConnectivityMonitor.ConnectivityListener {
    public final RequestManager lock;
    public final RequestTracker resource;

    public SyncReleaseListener(RequestManager imageRequestManager, RequestTracker requestTracker) {
        this.lock = imageRequestManager;
        this.resource = requestTracker;
    }

    @Override
    public final void onConnectivityChanged(boolean z) {
        // Requests restart only on a true result, and only while holding the request manager's
        // monitor.
        if (z) {
            synchronized (this.lock) {
                this.resource.restartRequests();
            }
        }
    }
}

package app.core;

public final class SyncReleaseListener implements ReleaseListener {
    public final ImageRequestManager lock;
    public final RequestTracker resource;

    public SyncReleaseListener(ImageRequestManager imageRequestManager, RequestTracker requestTracker) {
        this.lock = imageRequestManager;
        this.resource = requestTracker;
    }

    @Override // app.core.ReleaseListener
    public final void onDone(boolean z) {
        // Requests resume only on a true result, and only while holding the request manager's
        // monitor.
        if (z) {
            synchronized (this.lock) {
                this.resource.resumeRequests();
            }
        }
    }
}

/*
 * Defers one DRM session event to a listener as a Runnable. The window index and media period id
 * are read from the dispatcher's fields when run executes, not when the object is built, so they
 * reflect the dispatcher at that moment.
 */
package app.core;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    /**
     * Supplies the windowIndex and mediaPeriodId that every branch of run passes to the listener.
     */
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        // Runs one DRM callback for the listener, chosen by kind: 0 keys loaded, 1 keys restored,
        // 2 keys removed, and any other value session released.
        switch (this.kind) {
            case 0:
                this.listener.onDrmKeysLoaded(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            case 1:
                this.listener.onDrmKeysRestored(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            case 2:
                this.listener.onDrmKeysRemoved(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            default:
                this.listener.onDrmSessionReleased(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
        }
    }
}

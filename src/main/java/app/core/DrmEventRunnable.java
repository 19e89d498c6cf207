package app.core;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        // Runs one dispatcher callback for the listener, chosen by kind. Kinds 0, 1 and 2 each
        // call their own method, and any other value falls through to the default one.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
        }
    }
}

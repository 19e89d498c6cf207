/*
 * Adapts a no-argument callback to a listener that needs a source: callback forwards the id fixed
 * at construction.
 */
package com.huawei.ads.embed;

public final class SourceCallback implements SimpleCallback2 {
    public final Listener mListener;
    public final int mSourceId;

    public SourceCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void callback() {
        mListener._internalCallbackCallback(mSourceId);
    }

    public interface Listener {
        void _internalCallbackCallback(int sourceId);
    }
}

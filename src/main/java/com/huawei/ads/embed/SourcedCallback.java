/*
 * Adapts ValueCallback2 to SourceListener: each callback forwards its FrequentPlaceItem together
 * with the source id fixed at construction, so one listener can tell several callbacks apart.
 */
package com.huawei.ads.embed;

final public class SourcedCallback implements ValueCallback2 {
    public interface SourceListener {
        void onSourceCallback(int sourceId, FrequentPlaceItem variant);
    }

    public SourcedCallback(SourceListener sourceListener, int sourceId) { 
        this.mListener = sourceListener; 
        this.mSourceId = sourceId;
    }

    public final SourceListener mListener;
    public final int mSourceId;
    @Override
    public void callback(FrequentPlaceItem variant) { mListener.onSourceCallback(mSourceId, variant); }
}

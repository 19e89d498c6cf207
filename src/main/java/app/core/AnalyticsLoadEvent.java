/*
 * Wraps one load-data callback as a ListenerSet event, so the same stored event time and media
 * load data reach each AnalyticsListener the set invokes.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;
    /**
     * Any value other than 0 takes the default branch, so callers only have to tell kind 0 apart
     * from the rest.
     */
    public final int kind;

    public AnalyticsLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData loadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadData = loadData;
    }

    @Override
    public void invoke(Object obj) {
        int kk = kind;
        AnalyticsListener.EventTime et = eventTime;
        MediaLoadData ld = loadData;
        // Each registered listener arrives as an Object, and this cast needs the set to hold
        // AnalyticsListener instances only.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 reports discarded upstream data; any other kind a downstream format change.
        switch (kk) {
            case 0:
                analyticsListener.onUpstreamDiscarded(et, ld);
                break;
            default:
                analyticsListener.onDownstreamFormatChanged(et, ld);
                break;
        }
    }
}

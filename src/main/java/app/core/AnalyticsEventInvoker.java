package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Forwards decoder counters to a listener; kind picks the collector callback: 0 V, 1 s, 2 X, and
 * any other K.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderCounters decoderCounters = this.counters;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.V(eventTime, decoderCounters, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.s(eventTime, decoderCounters, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.X(eventTime, decoderCounters, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.K(eventTime, decoderCounters, analyticsListener);
                return;
        }
    }
}

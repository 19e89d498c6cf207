/*
 * Packages one decoder-counter notification as a ListenerSet.Event. The constructor fixes the
 * event time, the counters and the kind. The listener set then calls invoke once for each
 * registered listener, and invoke routes to the matching AnalyticsListener callback.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Forwards decoder counters to a listener; kind picks the callback: 0 audio enabled, 1 audio
 * disabled, 2 video enabled, and any other video disabled.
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
        // The fields are only read and never changed, so the same instance can be replayed to any
        // number of listeners.
        int kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderCounters decoderCounters = this.counters;
        // Every object passed in must be an AnalyticsListener; anything else throws
        // ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                analyticsListener.onAudioEnabled(eventTime, decoderCounters);
                return;
            case 1:
                analyticsListener.onAudioDisabled(eventTime, decoderCounters);
                return;
            case 2:
                analyticsListener.onVideoEnabled(eventTime, decoderCounters);
                return;
            default:
                analyticsListener.onVideoDisabled(eventTime, decoderCounters);
                return;
        }
    }
}

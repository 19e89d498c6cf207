/*
 * Holds one analytics callback's arguments so that a ListenerSet can replay them on each
 * registered AnalyticsListener. invoke casts the listener and passes the four stored values to one
 * of two callbacks, picked by eventType.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;
    public final long elapsedMs;
    public final int windowIndex;
    public final int eventType;

    /**
     * The argument order differs from the field order. The first int becomes windowIndex, the two
     * longs become positionMs and then elapsedMs, and the trailing int picks the callback.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.eventType = i2;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.positionMs = j;
        this.elapsedMs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // eventType 0 reports an audio underrun and any other value a bandwidth estimate. Both
        // receive the same four fields.
        switch (this.eventType) {
            case 0:
                // If the set delivers anything other than an AnalyticsListener, this cast throws
                // ClassCastException.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = this.eventTime;
                long j = this.elapsedMs;
                analyticsListener.onAudioUnderrun(eventTime, windowIndex, positionMs, j);
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                long j2 = this.elapsedMs;
                analyticsListener2.onBandwidthEstimate(eventTime2, windowIndex, positionMs, j2);
                break;
        }
    }
}

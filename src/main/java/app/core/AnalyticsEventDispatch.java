package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Deferred listener event. The kind value, from 0 to 4, selects which collector callback receives
 * eventTime and value. Every other kind falls to b0.
 */
public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch casts the listener argument. A listener that is not an
                // AnalyticsListener throws ClassCastException.
                DefaultAnalyticsCollector.D(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.r(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.O(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            case 4:
                DefaultAnalyticsCollector.n0(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.value, (AnalyticsListener) obj);
                break;
        }
    }
}

package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * One event class for several collector callbacks, picked by eventType.
 */
public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime2, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime2;
    }

    @Override
    public final void invoke(Object obj) {
        // Values 0-4 map to specific callbacks; any other value falls to M.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.Q(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.o(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.c(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.L(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.M(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}

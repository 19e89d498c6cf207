package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;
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
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 sends one load callback to each listener; any other kind sends the second one.
        switch (kk) {
            case 0:
                DefaultAnalyticsCollector.d(et, ld, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.F(et, ld, analyticsListener);
                break;
        }
    }
}

package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Deferred listener event. The kind value, from 0 to 4, selects which listener callback receives
 * eventTime and value: timeline, playback state, suppression reason, repeat mode, audio session id.
 * Every other kind reports an acquired DRM session.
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
                ((AnalyticsListener) obj).onTimelineChanged(this.eventTime, this.value);
                break;
            case 1:
                ((AnalyticsListener) obj).onPlaybackStateChanged(this.eventTime, this.value);
                break;
            case 2:
                ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(this.eventTime, this.value);
                break;
            case 3:
                ((AnalyticsListener) obj).onRepeatModeChanged(this.eventTime, this.value);
                break;
            case 4:
                ((AnalyticsListener) obj).onAudioSessionIdChanged(this.eventTime, this.value);
                break;
            default:
                ((AnalyticsListener) obj).onDrmSessionAcquired(this.eventTime);
                ((AnalyticsListener) obj).onDrmSessionAcquired(this.eventTime, this.value);
                break;
        }
    }
}

/*
 * Carries one analytics event time and a numeric selector. When a listener set delivers it, invoke
 * calls exactly one matching callback on the listener it is given. invoke casts that argument to
 * AnalyticsListener, so passing any other object throws ClassCastException.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The constructor takes the event time first and the selector second. The fields store them in
     * the opposite order.
     */
    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime2, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime2;
    }

    @Override
    public final void invoke(Object obj) {
        // Values 0-4: seek started, DRM keys loaded, restored, removed, DRM session released; any
        // other value: player released.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onSeekStarted(this.eventTime);
                // Each case returns at once, so each delivery makes exactly one callback.
                return;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysLoaded(this.eventTime);
                return;
            case 2:
                ((AnalyticsListener) obj).onDrmKeysRestored(this.eventTime);
                return;
            case 3:
                ((AnalyticsListener) obj).onDrmKeysRemoved(this.eventTime);
                return;
            case 4:
                ((AnalyticsListener) obj).onDrmSessionReleased(this.eventTime);
                return;
            default:
                ((AnalyticsListener) obj).onPlayerReleased(this.eventTime);
                return;
        }
    }
}

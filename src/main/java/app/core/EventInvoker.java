/*
 * Packages one player event so that ListenerSet can deliver it to each listener; the constructor
 * used decides which event is sent.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventInvoker implements ListenerSet.Event {
    /**
     * Set by the constructor: 0 for a position discontinuity, 1 for a media item transition.
     */
    public final int kind;
    /**
     * Holds the discontinuity reason or the transition reason, depending on kind.
     */
    public final int flags;
    public final Object first;
    public final Object second;

    public EventInvoker(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.kind = 1;
        this.first = eventTime;
        this.second = mediaItem;
        this.flags = i;
    }

    public EventInvoker(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.kind = 0;
        this.flags = i;
        this.first = positionInfo;
        this.second = positionInfo2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Both the one-argument and the three-argument discontinuity callbacks are called, in
            // that order, so a listener that overrides either one is notified.
            case 0:
                ((Player.Listener) obj).onPositionDiscontinuity(this.flags);
                ((Player.Listener) obj).onPositionDiscontinuity((Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.flags);
                return;
            default:
                ((AnalyticsListener) obj).onMediaItemTransition((AnalyticsListener.EventTime) this.first, (MediaItem) this.second, this.flags);
                return;
        }
    }
}

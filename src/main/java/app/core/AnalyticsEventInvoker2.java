/*
 * Delivers one of three media player analytics callbacks to each listener a ListenerSet passes in.
 * The kind field chooses which callback receives the stored event time, int and boolean.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean flag;

    /**
     * The three-argument form always sets kind 1, the device-volume event.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime et, int wi, boolean f) {
        kind = 1;
        eventTime = et; windowIndex = wi; flag = f;
    }

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime et, boolean f, int wi, int k) {
        kind = k;
        eventTime = et; flag = f; windowIndex = wi;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        // Kinds 0 and 1 pick their own callbacks, and any other kind, such as 2, falls through to
        // onPlayerStateChanged with the same flag and int.
        switch (kind){
            case 1:
                listener.onDeviceVolumeChanged(eventTime, windowIndex, flag);
                break;

            case 0:
                listener.onPlayWhenReadyChanged(eventTime, flag, windowIndex);
                break;
            default:
                listener.onPlayerStateChanged(eventTime, flag, windowIndex);
                break;
        }
    }
}

package app.core;

import java.util.ArrayList;

/**
 * One entry of a haptic "PatternList": its start time in ms and its events (PatternEvent).
 */
public final class PatternSegment {
    public int absoluteTime;
    public ArrayList events;

    /** Length in ms from the segment start: up to the end of the event that ends last. */
    public int duration() {
        int end = 0;
        if (events != null) {
            for (Object event : events) {
                EventDetail detail = ((PatternEvent) event).detail;
                if (detail != null) {
                    end = Math.max(end, detail.relativeTime + detail.duration);
                }
            }
        }
        return end;
    }
}

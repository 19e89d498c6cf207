package app.core;

import java.util.ArrayList;

/**
 * A version 2 haptic effect ("Metadata" and "PatternList" in its JSON): segments that each start
 * at an absolute time and hold their events (ChargeSdkConfig.parsePattern and patternToJson).
 */
public final class HapticPattern {
    public PatternMetadata metadata;
    public ArrayList segments;

    /** Length in ms: up to the end of the segment that ends last. */
    public int duration() {
        int end = 0;
        if (segments != null) {
            for (Object segment : segments) {
                PatternSegment s = (PatternSegment) segment;
                end = Math.max(end, s.absoluteTime + s.duration());
            }
        }
        return end;
    }

    /** Index of the last segment that starts at or before {@code position} ms (0 before the first). */
    public int indexAt(int position) {
        int found = 0;
        if (segments != null) {
            for (int i = 0; i < segments.size(); i++) {
                if (((PatternSegment) segments.get(i)).absoluteTime <= position) {
                    found = i;
                }
            }
        }
        return found;
    }
}

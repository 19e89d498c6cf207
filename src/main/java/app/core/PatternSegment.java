package app.core;

import java.util.ArrayList;

/**
 * One entry of a haptic "PatternList": its start time in ms and its events (PatternEvent).
 */
public final class PatternSegment {
    public int absoluteTime;
    public ArrayList events;
}

package app.core;

/**
 * A haptic "Event": type "transient" or "continuous", its time relative to the segment start and
 * duration in ms, the motor index, and its parameters.
 */
public final class EventDetail {
    public String type;
    public int duration;
    public int relativeTime;
    public int index;
    public EventParameters parameters;
}

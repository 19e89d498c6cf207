package app.core;

/**
 * One entry of a haptic "Pattern" list; its "Event" object is held in detail.
 */
public final class PatternEvent {
    public EventDetail detail;
}

package app.core;

/**
 * The subscriber that an EventPool entry is delivered to; its callers only carry it.
 */
public interface EventReceiver {
}

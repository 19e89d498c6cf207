package app.core;

/**
 * A record that TimedValueCache tracks: its timestamp, which serves as its key, and its count.
 */
public interface TimeSource {
    long getTimestamp();

    int getCount();
}

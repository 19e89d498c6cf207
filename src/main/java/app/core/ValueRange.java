package app.core;

/**
 * The values a reading may take to be shown.
 */
public interface ValueRange {
    boolean contains(double value);
}

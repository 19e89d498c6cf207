package app.core;

/**
 * Holds the listener that receives float changes.
 */
public class FloatTarget {
    public FloatChangeListener listener;
}

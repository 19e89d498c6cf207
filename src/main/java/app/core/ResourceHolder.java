package app.core;

// Closing does nothing by default and throws no checked exception.
public interface ResourceHolder extends AutoCloseable {
    /**
     * An empty default lets implementers skip close and makes try-with-resources need no catch.
     */
    @Override
    default void close() {
    }
}

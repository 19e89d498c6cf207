package app.core;

import com.google.common.cache.RemovalCause;

import java.util.AbstractMap;

import javax.annotation.CheckForNull;

/**
 * A {@link SimpleImmutableEntry} that also exposes a {@link #getCause()} method.
 */
/** @noinspection ALL*/
public final class RemovalEntry extends AbstractMap.SimpleImmutableEntry {
    private static final long serialVersionUID = 0;
    private final RemovalCause cause;

    private RemovalEntry(@CheckForNull Object key, @CheckForNull Object value, RemovalCause cause) {
        super(key, value);
        // Null check: a null cause fails here with NullPointerException, while key and value may
        // be null.
        cause.getClass();
        this.cause = cause;
    }

    /**
     * Creates an entry with the specified {@code key}, {@code value}, and removal {@code cause}.
     */
    public static <K, V> RemovalEntry create(@CheckForNull K key, @CheckForNull V value, RemovalCause cause) {
        return new RemovalEntry(key, value, cause);
    }

    /**
     * Returns the cause for which the entry was removed.
     */
    public RemovalCause getCause() {
        return this.cause;
    }

    /**
     * Returns {@code true} if the removal cause counts as an eviction.
     */
    public boolean wasEvicted() {
        // Delegates to the cause, so eviction status depends only on the RemovalCause.
        return com.google.common.cache.RemovalNotification.create(getKey(), getValue(), this.cause).wasEvicted();
    }
}

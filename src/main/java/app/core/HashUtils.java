package app.core;

import java.util.Objects;

/**
 * Hash helpers for value classes: one step of the 31-multiplier field hash, and a hash of
 * several values together.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * (result + hash of value, 0 for null) * multiplier.
     */
    public static int stringHash(String value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(String value, int result, int multiplier) {
        return stringHash(value, result, multiplier);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}

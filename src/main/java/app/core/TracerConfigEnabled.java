/*
 * A singleton value object for an enabled tracer configuration. Every instance equals every other,
 * all share one fixed hash code, and each prints as TracerConfig{enabled=true}.
 */
package app.core;

public final class TracerConfigEnabled {
    public static final TracerConfigEnabled INSTANCE = new TracerConfigEnabled();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof TracerConfigEnabled;
    }

    @Override
    public final int hashCode() {
        return 1001100;
    }

    @Override
    public final String toString() {
        return "TracerConfig{enabled=true}";
    }
}

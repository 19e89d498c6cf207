/*
 * Mutable name and float pair. The fields start as null and 0.0.
 */
package app.core;

public final class KeyValueHolder {
    public String name;
    public float value;
}

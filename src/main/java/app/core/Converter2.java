/*
 * Single-method contract that turns one value into another.
 */
package app.core;

public interface Converter2 {
    Object convert(Object value);
}

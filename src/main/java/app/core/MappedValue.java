package app.core;

/**
 * A value that MultiCaseFunction's cases 11 to 13 and 22 wrap: in a WrappedValue, or in a ValueHolder.
 */
public interface MappedValue {
}

package app.core;

/**
 * Has no members; it only tags types.
 */
public interface EmptyMarker {
}

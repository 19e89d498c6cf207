package app.core;

/**
 * Empty marker interface with no members; it only tags types.
 */
public interface EmptyMarker {
}

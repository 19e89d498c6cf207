package app.core;

/**
 * Has no members; types mark themselves by implementing it.
 */
public interface Marker {
}

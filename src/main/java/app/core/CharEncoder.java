package app.core;

/**
 * The shared encoder instance that UrlEncoder holds; UrlEncoder does its encoding in its own static methods.
 */
public final class CharEncoder {
}

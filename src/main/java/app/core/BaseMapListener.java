package app.core;

/**
 * Base of the map listener types; its callers use no members of it.
 */
public interface BaseMapListener {
}

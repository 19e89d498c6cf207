package app.core;

/**
 * Listener attached to an ItemConfig; its callers use no members of it.
 */
public interface ItemListener {
}

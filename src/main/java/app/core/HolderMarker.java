package app.core;

/**
 * Marks a holder of one config value (ConfigHolder2); declares no members.
 */
public interface HolderMarker {
}

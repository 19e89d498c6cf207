package app.core;

/**
 * Empty marker interface with no members, so implementing it adds no methods.
 */
public interface TypeMarker {}

package app.core;

/**
 * Combines three interfaces and declares no members of its own.
 */
public interface MapFeatureSource extends ValueProvider, ValueResolver, ValueCollector {}

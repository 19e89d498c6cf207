/*
 * Combines ValueProvider, ValueResolver and a Kotlin FlowCollector into one type that adds no
 * members of its own.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

public interface MapFeatureSource extends ValueProvider, ValueResolver, FlowCollector {}

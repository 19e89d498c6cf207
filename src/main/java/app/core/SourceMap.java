/*
 * A Map, marked for Kotlin as a read-only Map, that also exposes a source object.
 */
package app.core;

import java.util.Map;

public interface SourceMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {

    Object getSource();

}

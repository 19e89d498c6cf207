package app.core;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;

/**
 * A map marker with a circle around it; MarkerAnimatorListener moves both to each animated position.
 */
public final class AnimatedMarker {
    public Marker marker;
    public Circle circle;
}

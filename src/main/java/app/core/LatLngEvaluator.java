/*
 * Animator evaluator for map points, building each frame's LatLng coordinate by coordinate.
 */
package app.core;

import android.animation.TypeEvaluator;

import com.amap.api.maps.model.LatLng;

public final class LatLngEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object startValue, Object endValue) {
        // Both endpoints must be LatLng; any other type throws ClassCastException here.
        LatLng latLng = (LatLng) startValue;
        LatLng latLng2 = (LatLng) endValue;
        double endLatitude = latLng2.latitude;
        double startLatitude = latLng.latitude;
        double fraction = f;
        // Latitude and longitude are each passed to CommonUtils2.scaleOffset as end, start,
        // fraction, start, giving a new point per frame.
        return new LatLng(CommonUtils2.scaleOffset(endLatitude, startLatitude, fraction, startLatitude), CommonUtils2.scaleOffset(latLng2.longitude, latLng.longitude, fraction, latLng.longitude));
    }
}

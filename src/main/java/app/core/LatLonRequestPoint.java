/*
 * Immutable request point whose equality needs all three coordinates to match exactly with ==,
 * while hashCode combines the three values through Objects.hash.
 */
package app.core;

import java.util.Objects;

/**
 * The point of a reverse-geocode request: latitude, longitude and altitude.
 */
public final class LatLonRequestPoint {
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public LatLonRequestPoint(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLonRequestPoint)) {
            return false;
        }
        LatLonRequestPoint other = (LatLonRequestPoint) obj;
        // No tolerance is applied: a latitude of 1.0 and one of 1.0000001 make two different
        // points.
        return latitude == other.latitude && longitude == other.longitude && altitude == other.altitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, altitude);
    }
}

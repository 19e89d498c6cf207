package app.core;

/**
 * A location fix: when it was taken, its coordinates and its motion values (NumericValues adds
 * two extra numbers to it).
 */
public class LocationSample {
    public long time;
    public long timeMillis;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float bearing;

    /** Distance in metres to another fix, as android.location.Location computes it. */
    public final float distanceTo(LocationSample other) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results);
        return results[0];
    }
}

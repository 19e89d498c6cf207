/*
 * A LocationSample whose constructor sets time, position, accuracy, speed and bearing to zero; the
 * extra longValue and byteValue fields keep Java's default of 0.
 */
package app.core;

public final class NumericValues extends LocationSample {
    public long longValue;
    public byte byteValue;

    public NumericValues() {
        time = 0L;
        latitude = 0.0;
        longitude = 0.0;
        altitude = 0.0;
        accuracy = 0.0f;
        speed = 0.0f;
        bearing = 0.0f;
    }
}

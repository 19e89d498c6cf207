package app.core;

/**
 * One point of a continuous haptic event's "Curve": time in ms, intensity (0..1) and frequency.
 */
public final class CurvePoint {
    public int time;
    public double intensity;
    public int frequency;
}

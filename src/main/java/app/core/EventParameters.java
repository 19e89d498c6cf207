package app.core;

import java.util.List;

/**
 * The "Parameters" of a haptic event: frequency and intensity (0..100) and, for a continuous
 * event, its curve of CurvePoints. kind and flags are the two values its makers pass (1 and 0).
 */
public final class EventParameters {
    public final int kind;
    public final int flags;
    public int frequency;
    public int intensity;
    public List curve;

    public EventParameters(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}

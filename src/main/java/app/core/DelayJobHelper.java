package app.core;

import kotlinx.coroutines.Job;

/**
 * The pending delayed window command: VehicleWindowHelper sets it (cancelling the one before), and
 * the window observers cancel and clear it once the window reports the state the command asked for.
 */
public final class DelayJobHelper {
    public static Job delayJob;

    private DelayJobHelper() {
    }
}

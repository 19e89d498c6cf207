package app.core;

/**
 * BLE event: whether plug-and-charge is on (function 4, results 3 and 4).
 */
public final class InstantChargeStatusEvent extends ActionBase {
    public final boolean value;

    public InstantChargeStatusEvent(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "InstantChargeStatusEvent(value=" + value + ")";
    }
}

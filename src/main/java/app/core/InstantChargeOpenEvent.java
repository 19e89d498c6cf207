package app.core;

/**
 * BLE event: the pile turned plug-and-charge on (function 4, result 1).
 */
public final class InstantChargeOpenEvent extends ActionBase {
    public static final InstantChargeOpenEvent INSTANCE = new InstantChargeOpenEvent();
}

package app.core;

/**
 * BLE event: the pile unbound a device (function 9, result 3).
 */
public final class UnbindSuccessEvent extends ActionBase {
    public static final UnbindSuccessEvent INSTANCE = new UnbindSuccessEvent();
}

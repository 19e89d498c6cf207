package app.core;

/**
 * BLE event: the pile bound this phone (function 9, result 1).
 */
public final class BindSuccessEvent extends ActionBase {
    public static final BindSuccessEvent INSTANCE = new BindSuccessEvent();
}

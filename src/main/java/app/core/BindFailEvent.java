package app.core;

/**
 * BLE event: the pile refused to bind this phone (function 9, result 2), with its reason code.
 */
public final class BindFailEvent extends ActionBase {
    public final String reason;

    public BindFailEvent(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "BindFailEvent(reason=" + reason + ")";
    }
}

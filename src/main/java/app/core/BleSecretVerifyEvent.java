package app.core;

/**
 * BLE event: result of the secret check (function 1): "1" verified, "2" refused, "3" refused too often.
 */
public final class BleSecretVerifyEvent extends ActionBase {
    public final String value;

    public BleSecretVerifyEvent(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BleSecretVerifyEvent(value=" + value + ")";
    }
}

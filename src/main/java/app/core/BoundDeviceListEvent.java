package app.core;

import com.evteren.hwsdk.model.BleBoundInfo;

import java.util.List;

/**
 * BLE event: the devices bound to the pile (function 10).
 */
public final class BoundDeviceListEvent extends ActionBase {
    public final List<BleBoundInfo> value;

    public BoundDeviceListEvent(List<BleBoundInfo> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BoundDeviceListEvent(value=" + value + ")";
    }
}

package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import java.util.function.Consumer;

/**
 * Reports the fixed type and device found to the given callback; variant 0 stands for the adapter's
 * report and every other value for the manager's, which do the same.
 */
public final class DiscoveryConsumer implements Consumer {
    public final DiscoveryType discoveryType;
    public final SpaceLinkDevice device;
    public final int variant;

    public DiscoveryConsumer(DiscoveryType discoveryType, SpaceLinkDevice device, int variant) {
        this.variant = variant;
        this.discoveryType = discoveryType;
        this.device = device;
    }

    @Override
    public final void accept(Object value) {
        // The accepted value must be a DiscoveryCallback, or the cast throws.
        DiscoveryCallback callback = (DiscoveryCallback) value;
        switch (this.variant) {
            case 0:
                callback.onDeviceFound(this.discoveryType, this.device);
                return;
            default:
                callback.onDeviceFound(this.discoveryType, this.device);
                return;
        }
    }
}

package app.core;

import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import java.util.function.Consumer;

/**
 * Forwards the callback to one of two discovery entry points, bound to a fixed type and device.
 * Variant 0 uses the adapter; every other value uses the manager.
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
                DiscoveryAdapter.a(this.discoveryType, this.device, callback);
                return;
            default:
                DiscoveryManager.c(this.discoveryType, this.device, callback);
                return;
        }
    }
}

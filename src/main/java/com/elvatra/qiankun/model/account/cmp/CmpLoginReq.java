/*
 * Request body for logging in with a third-party token. It carries the credential, a device
 * description and a method string. Only the credential can be replaced after construction, since
 * device and method are final. The shorter constructors fill in a DeviceEntity built from its own
 * defaults and the method "thirdpartytoken".
 */
package com.elvatra.qiankun.model.account.cmp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CmpLoginReq {
    private final DeviceEntity device;
    private final String method;
    private ThirdPartyTokenCredential thirdPartyTokenCredential;

    /**
     * Mask bit 2 swaps in a default DeviceEntity and bit 4 swaps in the default method. The
     * credential is always passed through, so bit 1 has no effect.
     */
    public CmpLoginReq(final ThirdPartyTokenCredential thirdPartyTokenCredential, final DeviceEntity device, final String method, final int mask, final DefaultConstructorMarker marker) {
        this(thirdPartyTokenCredential, (mask & 2) != 0 ? new DeviceEntity(null, null, 0, 7, null) : device,
                (mask & 4) != 0 ? "thirdpartytoken" : method);
    }

    /** The default device and method. */
    public CmpLoginReq(final ThirdPartyTokenCredential thirdPartyTokenCredential) {
        // Mask 6 is 2 | 4, so both defaults replace the nulls before the main constructor checks
        // them.
        this(thirdPartyTokenCredential, null, null, 6, null);
    }

    public CmpLoginReq(final ThirdPartyTokenCredential thirdPartyTokenCredential, final DeviceEntity device, final String method) {
        // The main constructor throws on any null argument, so every field starts out non-null.
        Intrinsics.checkNotNullParameter(thirdPartyTokenCredential, "thirdPartyTokenCredential");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(method, "method");
        this.thirdPartyTokenCredential = thirdPartyTokenCredential;
        this.device = device;
        this.method = method;
    }

    public final DeviceEntity getDevice() {
        return this.device;
    }

    public final String getMethod() {
        return this.method;
    }

    public final ThirdPartyTokenCredential getThirdPartyTokenCredential() {
        return this.thirdPartyTokenCredential;
    }

    public final void setThirdPartyTokenCredential(final ThirdPartyTokenCredential thirdPartyTokenCredential) {
        // The setter applies the same non-null rule as the constructor.
        Intrinsics.checkNotNullParameter(thirdPartyTokenCredential, "<set-?>");
        this.thirdPartyTokenCredential = thirdPartyTokenCredential;
    }
}

// Stand-in for com.huawei.hms.network.embedded.g7, the (obfuscated) call event listener of the HMS network kit (not served by any
// registry); b makes one per call, and a is the factory that hands out the same listener for every call.
package com.huawei.hms.network.embedded;

public class g7 {
    public interface b {
        g7 create(t6 call);
    }

    public static g7 a(g7 listener, t6 call) {
        return listener;
    }
}

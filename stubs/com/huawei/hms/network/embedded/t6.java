// Stand-in for com.huawei.hms.network.embedded.t6, the (obfuscated) call type of the HMS network kit (not served by any registry): one
// request's call.
package com.huawei.hms.network.embedded;

public class t6 {
    public final v7 request;

    public t6(v7 request) {
        this.request = request;
    }
}

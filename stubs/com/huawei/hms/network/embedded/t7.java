// Stand-in for com.huawei.hms.network.embedded.t7, the (obfuscated) response type of the HMS network kit's interceptor chain (not served
// by any registry): status code and body.
package com.huawei.hms.network.embedded;

public class t7 {
    public final int code;
    public final byte[] body;

    public t7(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}

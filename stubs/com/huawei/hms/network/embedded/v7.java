// Stand-in for com.huawei.hms.network.embedded.v7, the (obfuscated) request type of the HMS network kit's interceptor chain (not served
// by any registry): URL and method.
package com.huawei.hms.network.embedded;

public class v7 {
    public final String url;
    public final String method;

    public v7(String url, String method) {
        this.url = url;
        this.method = method;
    }
}

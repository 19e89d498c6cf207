// Stand-in for com.huawei.hms.framework.network.grs.e.c, the (obfuscated) cache policy of HMS GRS (not served by any registry): how long a
// cached answer stays fresh.
package com.huawei.hms.framework.network.grs.e;

public class c {
    public final long freshMillis;

    public c(long freshMillis) {
        this.freshMillis = freshMillis;
    }
}

// Stand-in for com.huawei.hms.framework.network.grs.g.g, the (obfuscated) record of the GRS server's latest answers in HMS GRS (not
// served by any registry): c forgets the answer for a paras key.
package com.huawei.hms.framework.network.grs.g;

import java.util.concurrent.ConcurrentHashMap;

public final class g {
    public static final ConcurrentHashMap<String, String> latest = new ConcurrentHashMap<>();

    private g() {
    }

    public static void c(String parasKey) {
        latest.remove(parasKey);
    }
}

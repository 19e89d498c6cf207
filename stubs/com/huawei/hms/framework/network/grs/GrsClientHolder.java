// Stand-in for com.huawei.hms.framework.network.grs's client registry of HMS GRS (not served by any registry): one GrsClientImpl per
// package and base info, shared by every GrsClient.
package com.huawei.hms.framework.network.grs;

import java.util.concurrent.ConcurrentHashMap;

final class GrsClientHolder {
    static final Object lock = new Object();
    static final ConcurrentHashMap<String, GrsClientImpl> clients = new ConcurrentHashMap<>();

    private GrsClientHolder() {
    }
}

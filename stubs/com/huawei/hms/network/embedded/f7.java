// Stand-in for com.huawei.hms.network.embedded.f7, the (obfuscated) DNS of the HMS network kit (not served by any registry): lookup
// resolves a host name; a is the system resolver.
package com.huawei.hms.network.embedded;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface f7 {
    List lookup(String host) throws UnknownHostException;

    static List<InetAddress> a(String host) throws UnknownHostException {
        if (host == null) {
            throw new UnknownHostException("host == null");
        }
        return Arrays.asList(InetAddress.getAllByName(host));
    }
}

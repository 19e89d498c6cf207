// Stand-in for com.huawei.hms.network.embedded.x7, the (obfuscated) interceptor chain of the HMS network kit (not served by any
// registry): hands a request on to the rest of the chain.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public interface x7 {
    t7 proceed(v7 request) throws IOException;
}

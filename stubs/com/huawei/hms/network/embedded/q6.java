// Stand-in for com.huawei.hms.network.embedded.q6, the (obfuscated) interceptor of the HMS network kit (not served by any registry):
// b intercepts a request on a chain; a is the interceptor that only passes the request on.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public interface q6 {
    t7 b(x7 chain, v7 request) throws IOException;

    static t7 a(x7 chain, v7 request) throws IOException {
        return chain.proceed(request);
    }
}

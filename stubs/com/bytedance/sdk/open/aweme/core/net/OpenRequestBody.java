// Stand-in for com.bytedance.sdk.open.aweme.core.net.OpenRequestBody of the Douyin OpenSDK (not served by any registry):
// a request body: its length, content type and bytes.
package com.bytedance.sdk.open.aweme.core.net;

import java.io.IOException;
import java.io.OutputStream;

public interface OpenRequestBody {
    long length();

    String contentType();

    void writeTo(OutputStream out) throws IOException;
}

// Stand-in for com.bytedance.sdk.open.aweme.core.OpenNetworkService of the Douyin OpenSDK (not served by any registry):
// the host's HTTP stack.
package com.bytedance.sdk.open.aweme.core;

import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

public interface OpenNetworkService {
    IOpenHostNetCall newCall(OpenHostRequest request);
}

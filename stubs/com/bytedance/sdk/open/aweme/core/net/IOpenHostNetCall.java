// Stand-in for com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall of the Douyin OpenSDK (not served by any
// registry): one call of the host's network service.
package com.bytedance.sdk.open.aweme.core.net;

public interface IOpenHostNetCall {
    OpenHostResponse execute();

    void cancel();

    OpenHostRequest getRequest();
}

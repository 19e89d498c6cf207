// Stand-in for com.cmic.gen.sdk.Request2 of the CMIC one-click login SDK (not served by any registry): a request of
// the SDK's chain, to the given URL, which may need the carrier's authentication first.
package com.cmic.gen.sdk;

public class Request2 {
    private final String url;
    private final boolean authRequired;

    public Request2(String url, boolean authRequired) {
        this.url = url;
        this.authRequired = authRequired;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }
}

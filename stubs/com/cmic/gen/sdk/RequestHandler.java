// Stand-in for com.cmic.gen.sdk.RequestHandler of the CMIC one-click login SDK (not served by any registry): one
// handler of the SDK's request chain.
package com.cmic.gen.sdk;

public interface RequestHandler {
    void handle(Request2 request, ResponseListener responseListener, ResultCallback resultCallback);
}

// Stand-in for com.cmic.gen.sdk.AuthRequestCallback of the CMIC one-click login SDK (not served by any registry):
// what a request waiting for the carrier's authentication does once it is decided: forward it down the chain,
// or fail it.
package com.cmic.gen.sdk;

public class AuthRequestCallback {
    private final DelegatingRequestHandler handler;
    private final ResultCallback resultCallback;
    private final Request2 request;
    private final ResponseListener responseListener;

    public AuthRequestCallback(DelegatingRequestHandler handler, ResultCallback resultCallback, Request2 request,
            ResponseListener responseListener, AuthManager authManager) {
        this.handler = handler;
        this.resultCallback = resultCallback;
        this.request = request;
        this.responseListener = responseListener;
    }

    public void onAuthorized() {
        handler.forward(request, responseListener, resultCallback);
    }

    public void onRefused(ErrorResponse error) {
        responseListener.onError(error);
    }
}

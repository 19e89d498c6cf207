/*
 * Routes a request through a chain of handlers. Requests that need no auth go straight to
 * forward(), while the rest go to AuthManager with a callback that holds this handler, the request
 * and both listeners. forward() wraps the caller's listener and passes each success or error back
 * unchanged. It does nothing until setNext() has supplied a handler.
 */
package com.cmic.gen.sdk;

import android.content.Context;

public class DelegatingRequestHandler implements RequestHandler{

    private RequestHandler next;

    @Override
    public void handle(Request2 request, final ResponseListener responseListener, ResultCallback resultCallback) {
        if (!request.isAuthRequired()){
            forward(request, responseListener, resultCallback);
            return;
        }
        AuthManager authManager = AuthManager.getInstance((Context) null);
        authManager.submit(new AuthRequestCallback(this, resultCallback, request, responseListener, authManager));
    }

    public void setNext(RequestHandler next) {
        this.next = next;
    }

    public void forward(Request2 request, final ResponseListener responseListener, final ResultCallback resultCallback) {
        // With no next handler the request is dropped: neither the listener nor the result
        // callback is called.
        if (next != null) {
            next.handle(request, new ResponseListener(){
                @Override
                public void onSuccess(SuccessResponse successResponse) {
                    responseListener.onSuccess(successResponse);
                }
                @Override
                public void onError(ErrorResponse errorResponse) {
                    responseListener.onError(errorResponse);
                }
            }, resultCallback);
        }
    }
}

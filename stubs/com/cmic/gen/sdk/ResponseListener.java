// Stand-in for com.cmic.gen.sdk.ResponseListener of the CMIC one-click login SDK (not served by any registry).
package com.cmic.gen.sdk;

public interface ResponseListener {
    void onSuccess(SuccessResponse successResponse);

    void onError(ErrorResponse errorResponse);
}

// Stand-in for com.cmic.gen.sdk.SuccessResponse of the CMIC one-click login SDK (not served by any registry).
package com.cmic.gen.sdk;

public class SuccessResponse {
    public final String body;

    public SuccessResponse(String body) {
        this.body = body;
    }
}

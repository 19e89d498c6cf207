// Stand-in for com.cmic.gen.sdk.ErrorResponse of the CMIC one-click login SDK (not served by any registry).
package com.cmic.gen.sdk;

public class ErrorResponse {
    public final String resultCode;
    public final String desc;

    public ErrorResponse(String resultCode, String desc) {
        this.resultCode = resultCode;
        this.desc = desc;
    }
}

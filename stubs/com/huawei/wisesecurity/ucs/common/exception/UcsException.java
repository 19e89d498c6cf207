// Stand-in for com.huawei.wisesecurity.ucs.common.exception.UcsException of the Huawei UCS credential SDK (not served by any
// registry): a failure of the credential service.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    public UcsException(String message) {
        super(message);
    }

    public UcsException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException of the Huawei UCS credential SDK (not served
// by any registry): a failure of signing with a credential.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsCryptoException extends UcsException {
    public UcsCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

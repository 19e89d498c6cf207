// Stand-in for com.huawei.secure.android.common.encrypt.exception.RootKeyGenException of Huawei SecurityKit (not served by any
// registry): deriving the root key failed.
package com.huawei.secure.android.common.encrypt.exception;

public class RootKeyGenException extends Exception {
    public RootKeyGenException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for com.huawei.secure.android.common.encrypt.exception.RootKeyParamException of Huawei SecurityKit (not served by
// any registry): the root key's materials are unusable.
package com.huawei.secure.android.common.encrypt.exception;

public class RootKeyParamException extends Exception {
    public RootKeyParamException(String message) {
        super(message);
    }
}

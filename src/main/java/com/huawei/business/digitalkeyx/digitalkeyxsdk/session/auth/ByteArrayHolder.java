/*
 * Holds a single byte array that callers can set; it exposes no getter.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth;

/**
 * 字节数组持有者
 */
public class ByteArrayHolder {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }
}

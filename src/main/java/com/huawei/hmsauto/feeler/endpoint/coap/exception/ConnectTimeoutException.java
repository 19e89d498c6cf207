/*
 * Timeout variant of ConnectException, so handlers catching ConnectException also receive it; the
 * message is kept in name.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exception;

public class ConnectTimeoutException extends ConnectException {

    private static final long serialVersionUID = 1L;

    private String name;

    public ConnectTimeoutException(String name) {
        super(name);
        this.name = name;
    }
}

/*
 * Checked exception for connection failures; the message is also kept in a private name field.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exception;

public class ConnectException extends Exception {

    private static final long serialVersionUID = 1L;

    private String name;

    public ConnectException(String name) {
        super(name);
        this.name = name;
    }
}

/*
 * Checked exception for send failures, built from a message or by wrapping a cause whose message
 * becomes name; the wrapped cause must not be null.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exception;

public class SendException extends Exception {

    /**
     * ID to identify serialized object
     */
    private static final long serialVersionUID = 4069387270554775699L;
    private String name;

    public SendException(String name) {
        super(name);
        this.name = name;
    }

    public SendException(Throwable error) {
        super(error);
        this.name = error.getMessage();
    }
}

/*
 * Checked exception for data that could not be parsed; UDPConnector logs it and drops the datagram
 * when receiveMessage throws it.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exception;

public class ParseException extends Exception {

    /**
     * ID to identify serialized object
     */
    private static final long serialVersionUID = 4069387270554775699L;
    private String name;

    public ParseException(String name) {
        super(name);
        this.name = name;
    }
}

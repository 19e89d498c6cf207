/*
 * Checked exception with a text message, thrown by MessageServiceFactory when a service lookup or
 * creation fails.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory;

public class MessageServiceException extends Exception {
    public MessageServiceException(String message) {
        super(message);
    }
}

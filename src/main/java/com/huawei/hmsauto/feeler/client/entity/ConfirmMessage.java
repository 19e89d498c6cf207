/*
 * Message whose namespace is fixed to system.confirm.ready at construction.
 */
package com.huawei.hmsauto.feeler.client.entity;

public class ConfirmMessage extends CommonMessage {

    public ConfirmMessage() {
        setNamespace("system.confirm.ready");
    }
}

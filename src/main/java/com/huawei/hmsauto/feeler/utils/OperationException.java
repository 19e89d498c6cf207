/*
 * Checked exception that carries only a message, for failed operations.
 */
package com.huawei.hmsauto.feeler.utils;

/**
 * 描述：操作异常
 **/
public class OperationException extends Exception {
    private static final long serialVersionUID = 1L;

    public OperationException(String msg) {
        super(msg);
    }
}

/*
 * Enumerates account session states, each paired with a fixed integer code, 1 through 3, that
 * getStatus returns.
 */
package com.elvatra.qiankun.model.account.cmp;

public enum AccountStatus
{
    LOGIN(1),
    LOGOUT(2),
    DEREGISTER(3);

    private final int status;

    private AccountStatus(final int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}

/*
 * Enumerates two event kinds, login and active.
 */
package com.elvatra.qiankun.model.account.cmp;

public enum Event {
    login,
    active
}

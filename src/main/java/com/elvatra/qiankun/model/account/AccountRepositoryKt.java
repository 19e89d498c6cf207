/*
 * Holds two private string constants and has no other members.
 */
package com.elvatra.qiankun.model.account;

public final class AccountRepositoryKt {
    private static final String ACCOUNT = "account";
    private static final String ACCOUNT_INFO = "ACCOUNT_INFO";
}

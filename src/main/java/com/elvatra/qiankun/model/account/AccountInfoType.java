/*
 * Enumerates the account profile fields a caller can refer to by kind.
 */
package com.elvatra.qiankun.model.account;

public enum AccountInfoType
{
    nickname,
    avatar,
    signature,
}

/*
 * Enumerates review states, from unknown through auditing to pass or not pass.
 */
package com.elvatra.qiankun.model.account;

public enum AuditStatus
{
    unknown,
    auditing,
    pass,
    notPass
}

/*
 * Int status codes that BaseViewModel stores in Event.status: 0 is success, 1 is a business error,
 * 2 is a network error.
 */
package com.huawei.vcloud.ivcs.base.viewmodel;

public class EventBaseStatus {
    public static final int SUCCESS = 0;
    public static final int BIZ_ERR = 1;
    public static final int NETWORK_ERR = 2;
}

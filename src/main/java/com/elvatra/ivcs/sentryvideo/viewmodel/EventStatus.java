/*
 * Integer result codes put on an Event: zero means success, and each failure kind has its own
 * non-zero value.
 */
package com.elvatra.ivcs.sentryvideo.viewmodel;

public class EventStatus {

    public static final int SUCCESS = 0;
    /**
     * 失败--网络异常
     */
    public static final int NETWORK_ERR = 2;
    /**
     * 失败--业务异常
     */
    public static final int BIZ_ERR = 1;

    /**
     * 加载数据失败
     */
    public static final int LOAD_DATA_ERROR = 4;

}

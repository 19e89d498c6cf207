package com.huawei.business.basebiz.pushservice;

/**
 * 新消息事件
 */
public class MessageEvent {

    /**
     * 新消息广播的action
     */
    public static final String ACTION_NAME = "com.huawei.action.NEW_MESSAGE";

    /**
     * 推送数据类型
     */
    public static final String EXTRA_KEY_TYPE = "type";

    /**
     * 推送数据
     */
    public static final String EXTRA_KEY_DATA = "data";
}

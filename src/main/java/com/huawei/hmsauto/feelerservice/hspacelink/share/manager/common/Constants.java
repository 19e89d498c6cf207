/*
 * Defines the event ids 4001 to 4006, all offset from one base, so the whole range moves when that
 * single value changes.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.manager.common;

/**
 * 事件ID常量定义
 *
 */
public class Constants {
    private static final int EVENT_ID_BASE = 4000;

    public static final int EVENT_ID_DISCONNECTED = EVENT_ID_BASE + 1;

    public static final int EVENT_ID_CONNECTING = EVENT_ID_BASE + 2;

    public static final int EVENT_ID_CONNECTED = EVENT_ID_BASE + 3;

    public static final int EVENT_ID_PAUSED = EVENT_ID_BASE + 4;

    public static final int EVENT_ID_PLAYING = EVENT_ID_BASE + 5;

    public static final int EVENT_ID_DISCONNECTING = EVENT_ID_BASE + 6;

}

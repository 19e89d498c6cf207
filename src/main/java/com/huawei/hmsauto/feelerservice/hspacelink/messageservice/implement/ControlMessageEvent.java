/*
 * Event ids that ControlService publishes to report rear-screen control results; each id below
 * selects a different reaction for the event listener.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement;

import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.MessageEvent;

public class ControlMessageEvent extends MessageEvent {
    //显示普通反向操控图。
    public static final int OK_COMMON_REVERSE_CONTROL = 0;
    //显示悬停反向操控图。
    public static final int OK_HOVER_REVERSE_CONTROL = 1;
    //提醒用户开启后背屏显示数据。
    public static final int NEED_SHOW_GRANT = 2;
    //唤醒背屏提示。
    public static final int REAR_SCREEN_OFF = 3;
    //后背屏没有开启的情况，弹出引导开启
    public static final int REAR_SCREEN_NOT_OPEN = 4;

    /**
     * The event id is passed through unchecked; callers use one of the constants above.
     */
    public ControlMessageEvent(int eventId) {
        super(eventId);
    }
}

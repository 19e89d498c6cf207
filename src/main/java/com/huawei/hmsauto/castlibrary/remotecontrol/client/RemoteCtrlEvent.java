/*
 * Abstract base for remote-control input events, extending Event. It holds the integer codes for
 * touch and switch events, and subclasses must supply the time each event occurred.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.client;

import com.huawei.hmsauto.castlibrary.common.event.Event;

/**
 * RemoteCtrlEvent 用于表示远控输入事件。
 */
public abstract class RemoteCtrlEvent extends Event {
    // Start of Touch Event
    public static final int REMOTE_TOUCH = 0x04;
    /**
     * Touch codes and switch codes reuse small numbers. For example, 0x01 is both
     * REMOTE_SCREEN_ROTATION_CHANGE and REMOTE_SWITCH_HOME_EVENT.
     */
    public static final int REMOTE_ORIGIN_COORDINATE_POSITION_CHANGE = 0x02;
    public static final int REMOTE_SCREEN_SIZE_CHANGE = 0x03;
    public static final int REMOTE_SCREEN_ROTATION_CHANGE = 0x01;

    // Start of  Switch Event
    public static final int REMOTE_SWITCH_PLAY_EVENT = 0x00;
    public static final int REMOTE_SWITCH_HOME_EVENT = 0x01;
    public static final int REMOTE_SWITCH_SCREEN_ROTATE_EVENT = 0x02;
    /**
     * Same value as REMOTE_SWITCH_PLAY_EVENT, and START_HID_TEST below shares 0x05 with
     * REMOTE_SWITCH_BACK.
     */
    public static final int REMOTE_SWITCH_PLAY_START_APP_EVENT = 0x00;
    public static final int REMOTE_SWITCH_PAUSE_EVENT = 0x04;
    public static final int REMOTE_SWITCH_BACK = 0x05;
    public static final int REMOTE_GO_HOME = 0x06;

    public static final int REMOTE_BRIGHTNESS_ADJUSTMENT = 0x08;
    public static final int REMOTE_VOLUME_ADJUSTMENT = 0x07;
    public static final int REMOTE_CLOSE_CURTAIN = 0x0B;
    public static final int REMOTE_SEND_DISCONNECT = 0x0A;
    public static final int REMOTE_SWIPE_LEFT = 0x0C;
    public static final int REMOTE_SWIPE_RIGHT = 0x0D;
    public static final int REMOTE_FLOAT_VIEW_LOCATION = 0x0E;

    public static final int START_HID_TEST = 0x05;

    /**
     * Get the time the event occurred.
     *
     * @return timestamp.
     */
    public abstract long getEventTime();
}

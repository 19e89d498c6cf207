/*
 * Carries one remote-control event between the client and the byte converters: an event id held in
 * the inherited mEventId, a message type that selects the touch or common wire layout, an event
 * type written as the id byte, and payload fields for each kind of event. The static build methods
 * set the message type and event type together, so the converters pick the matching encoding. Only
 * the fields of that event kind are filled in; the rest stay at zero or null. Touch events keep a
 * list of pointers, and the first one is treated as the primary pointer.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.client;

import com.huawei.hmsauto.castlibrary.remotecontrol.FloatViewLocationBody;
import com.huawei.hmsauto.castlibrary.remotecontrol.InputBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 控接事件
 *
 */
public class RemoteCtrlSwitchEvent extends RemoteCtrlEvent {
    /**
     * Message type that makes the converters write the pointer list; buildTouchEvent pairs it with
     * event type 4.
     */
    public static final int MSG_TYPE_TOUCH = 2;

    /**
     * Message type for every non-touch event made through buildCommonEvent; whether any payload
     * follows depends on the event type.
     */
    public static final int MSG_TYPE_COMMON = 4;

    /**
     * Selects the wire layout in the converters; an instance made without a build method keeps 0,
     * which neither converter's switch matches.
     */
    private int mMsgType;

    /**
     * Written as the event id byte of the header and used by the common converter to choose the
     * payload; the common builders set it equal to the event id.
     */
    private int mEventType;

    /**
     * Set only for event type 1; the decoder fills it from one signed byte, so a value read off
     * the wire lies in -128 to 127.
     */
    private int orientation;

    /**
     * Origin fields are used only by event type 2; on the wire the position is one byte and the
     * width and height take four bytes each.
     */
    private int originPosition;

    private int originPositionWidth;

    private int originPositionHeight;

    /**
     * Screen fields are set by buildScreenChangeEvent under event type 3.
     */
    private int screenType;

    private int screenWidth;

    private int screenHeight;

    /**
     * Set only for touch events; both decoders take it from a byte near the start of the frame.
     */
    private int touchType;

    /**
     * Pointer list for touch events; the V0 encoder reads only its first element, while V1 writes
     * all of them.
     */
    private List<InputBody> mInputBodyList;

    private String mAbilityName;

    /**
     * Payload of event type 14; encoding such an event while this is null throws
     * IllegalArgumentException in the common converter.
     */
    private FloatViewLocationBody floatViewLocation;

    public RemoteCtrlSwitchEvent() {
    }

    public RemoteCtrlSwitchEvent(int eventId) {
        mEventId = eventId;
    }

    public RemoteCtrlSwitchEvent(int eventId, String abilityName) {
        mAbilityName = abilityName;
        mEventId = eventId;
    }

    /**
     * Wraps the single pointer in a fresh list, so getInputBody and the converters treat both
     * constructors alike.
     */
    public RemoteCtrlSwitchEvent(int eventId, InputBody inputBody) {
        mEventId = eventId;
        mInputBodyList = new ArrayList<>();
        mInputBodyList.add(inputBody);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this event.
     */
    public RemoteCtrlSwitchEvent(int eventId, List<InputBody> inputBodyList) {
        mEventId = eventId;
        mInputBodyList = inputBodyList;
    }

    /**
     * Reads the clock on each call instead of storing a creation time, so two calls on the same
     * event can return different values.
     */
    @Override
    public long getEventTime() {
        return System.currentTimeMillis();
    }

    public int getMsgType() {
        return mMsgType;
    }

    public int getEventType() {
        return mEventType;
    }

    public String getAbilityName() {
        return mAbilityName;
    }

    public List<InputBody> getInputBodyList() {
        return mInputBodyList;
    }

    /**
     * 默认取第一个点，即主指针
     *
     * @return 默认返回首指，异常返回null
     */
    public InputBody getInputBody() {
        // A null list and an empty list both yield null, which the V0 encoder treats as a failed
        // touch event.
        if (mInputBodyList == null || mInputBodyList.isEmpty()) {
            return null;
        }
        return mInputBodyList.get(0);
    }

    public void setMsgType(int msgType) {
        mMsgType = msgType;
    }

    public void setEventType(int eventType) {
        mEventType = eventType;
    }

    public void setAbilityName(String abilityName) {
        mAbilityName = abilityName;
    }

    public void setInputBodyList(List<InputBody> inputBodyList) {
        mInputBodyList = inputBodyList;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getOriginPosition() {
        return originPosition;
    }

    public void setOriginPosition(int originPosition) {
        this.originPosition = originPosition;
    }

    public int getOriginPositionWidth() {
        return originPositionWidth;
    }

    public void setOriginPositionWidth(int originPositionWidth) {
        this.originPositionWidth = originPositionWidth;
    }

    public int getOriginPositionHeight() {
        return originPositionHeight;
    }

    public void setOriginPositionHeight(int originPositionHeight) {
        this.originPositionHeight = originPositionHeight;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getTouchType() {
        return touchType;
    }

    public void setTouchType(int touchType) {
        this.touchType = touchType;
    }

    public FloatViewLocationBody getFloatViewLocation() {
        return floatViewLocation;
    }

    public void setFloatViewLocation(FloatViewLocationBody floatViewLocation) {
        this.floatViewLocation = floatViewLocation;
    }

    /**
     * 构建屏幕方向改变事件
     *
     * @param orientation 方向
     * @return 方向改变事件
     */
    public static RemoteCtrlSwitchEvent buildScreenRotationChangeEvent(int orientation) {
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = buildCommonEvent(1);
        remoteCtrlSwitchEvent.setOrientation(orientation);
        return remoteCtrlSwitchEvent;
    }

    /**
     * 构建触屏事件
     *
     * @param touchType 触屏类型
     * @param inputBody {@link List<InputBody>}
     * @return 控接事件
     */
    public static RemoteCtrlSwitchEvent buildTouchEvent(int touchType, List<InputBody> inputBody) {
        // Touch events always get event id 4, event type 4 and MSG_TYPE_TOUCH, whatever the touch
        // type is.
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = new RemoteCtrlSwitchEvent(4);
        remoteCtrlSwitchEvent.setMsgType(MSG_TYPE_TOUCH);
        remoteCtrlSwitchEvent.setEventType(4);
        remoteCtrlSwitchEvent.setTouchType(touchType);
        remoteCtrlSwitchEvent.setInputBodyList(inputBody);
        return remoteCtrlSwitchEvent;
    }

    /**
     * 构建原点改变事件
     *
     * @return 控接事件
     */
    public static RemoteCtrlSwitchEvent buildOriginPositionChangeEvent(int originPosition, int width, int height) {
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = buildCommonEvent(2);
        remoteCtrlSwitchEvent.setOriginPosition(originPosition);
        remoteCtrlSwitchEvent.setOriginPositionWidth(width);
        remoteCtrlSwitchEvent.setOriginPositionHeight(height);
        return remoteCtrlSwitchEvent;
    }

    /**
     * 构建屏幕改变事件
     *
     * @return 控接事件
     */
    public static RemoteCtrlSwitchEvent buildScreenChangeEvent(int screenType, int width, int height) {
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = buildCommonEvent(3);
        remoteCtrlSwitchEvent.setScreenType(screenType);
        remoteCtrlSwitchEvent.setScreenWidth(width);
        remoteCtrlSwitchEvent.setScreenHeight(height);
        return remoteCtrlSwitchEvent;
    }

    /**
     * 构建常用的事件
     *
     * @return 控接事件
     */
    public static RemoteCtrlSwitchEvent buildCommonEvent(int eventId) {
        // Event id and event type get the same value, so the header byte the converters write
        // matches the id; for example, buildScreenRotationChangeEvent passes 1 and gets event type
        // 1.
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = new RemoteCtrlSwitchEvent(eventId);
        remoteCtrlSwitchEvent.setMsgType(MSG_TYPE_COMMON);
        remoteCtrlSwitchEvent.setEventType(eventId);
        return remoteCtrlSwitchEvent;
    }

    /**
     * 构建悬浮窗位置改变事件
     *
     * @return 控接事件
     */
    public static RemoteCtrlSwitchEvent buildFloatViewChangeEvent(FloatViewLocationBody floatViewLocation) {
        RemoteCtrlSwitchEvent remoteCtrlSwitchEvent = buildCommonEvent(14);
        remoteCtrlSwitchEvent.setFloatViewLocation(floatViewLocation);
        return remoteCtrlSwitchEvent;
    }
}

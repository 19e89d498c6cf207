/*
 * Defines a remote-control server event that carries an event id and, optionally, a package name,
 * an activity name and a rotate flag. It overrides getEventId and getEventTime from
 * RemoteCtrlEvent; every field can be changed after construction through its setter.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.server;

import com.huawei.hmsauto.castlibrary.remotecontrol.client.RemoteCtrlEvent;

/**
 * RemoteControlServerEvent
 *
 */
public class RemoteControlServerEvent extends RemoteCtrlEvent {

    private int eventId;

    private String packageName;

    private String activityName;

    private boolean isNeedRotate;


    /**
     * The names stay null and isNeedRotate stays false with this constructor.
     */
    public RemoteControlServerEvent(int eventId) {
        super();
        this.eventId = eventId;
    }
    public RemoteControlServerEvent(int eventId,String packageName,String activityName,boolean isNeedRotate) {
        super();
        this.eventId = eventId;
        this.packageName = packageName;
        this.activityName = activityName;
        this.isNeedRotate = isNeedRotate;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public long getEventTime() {
        // Reads the clock on each call instead of storing a creation time, so two calls on the
        // same event can return different values.
        return System.currentTimeMillis();
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isNeedRotate() {
        return isNeedRotate;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Changes the value that the overridden getEventId returns.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setNeedRotate(boolean isNeedRotate) {
        this.isNeedRotate = isNeedRotate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}

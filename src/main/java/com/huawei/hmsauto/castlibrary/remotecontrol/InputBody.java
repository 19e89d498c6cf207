/*
 * Holds one pointer input event as mutable plain data: x and y coordinates, an action type and a
 * pointer id, each with a getter and a setter.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol;

public class InputBody {

    private int actionType;
    private int x;
    private int y;
    /**
     * Not set by the constructor, so it stays 0 until setPointerId is called.
     */
    private int pointerId;

    public InputBody(int x, int y, int actionType) {
         this.x = x;
         this.y = y;
         this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public int getPointerId() {
        return pointerId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setPointerId(int pointerId) {
        this.pointerId = pointerId;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}

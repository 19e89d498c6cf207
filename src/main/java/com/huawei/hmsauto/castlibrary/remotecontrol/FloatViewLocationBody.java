package com.huawei.hmsauto.castlibrary.remotecontrol;

/**
 * Where the floating view of a remote-control session sits: its type, docking position, origin
 * and size, as carried in the REMOTE_FLOAT_VIEW_LOCATION event (one byte each for type and
 * position, four for each coordinate and size).
 */
public class FloatViewLocationBody {
    private int type;

    private int position;

    private int x;

    private int y;

    private int width;

    private int height;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

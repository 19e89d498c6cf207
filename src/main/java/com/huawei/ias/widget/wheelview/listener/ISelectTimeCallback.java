package com.huawei.ias.widget.wheelview.listener;

/**
 * Told when any wheel of a WheelTime settles on a new value.
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}

/*
 * Callback for floating window events: the coordinate origin as one of the two position constants,
 * view attachment, and the created view's location and size.
 */
package com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager;

public interface FloatWindowCallBack {
    public static final int LEFT_TOP_POSITION = 0;
    public static final int RIGHT_TOP_POSITION = 1;

    void onCoordinateOriginNotify(int position);

    void onFloatViewAttached();

    void onFloatViewLocationCreate(int[] location, int width, int height);
}

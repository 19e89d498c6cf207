/*
 * A factory that returns an HHFroyoGestureDetector with the given listener already attached; no
 * version check is made.
 */
package com.huawei.hh.imagepreview.view;

import android.content.Context;

import com.huawei.hh.imagepreview.interfaces.IHHGestureDetector;
import com.huawei.hh.imagepicker.interfaces.listener.IHHOnGestureListener;

/**
 * 手势检测器工厂
 */
public final class HHVersionedGestureDetector {
    private HHVersionedGestureDetector() {
        // Throwing here blocks instantiation, even through reflection.
        throw new IllegalStateException("Utility class");
    }

    /**
     * 创建实例
     *
     * @param context context
     * @param listener listener
     * @return IHHGestureDetector
     */
    public static IHHGestureDetector newInstance(Context context, IHHOnGestureListener listener) {
        IHHGestureDetector detector = new HHFroyoGestureDetector(context);
        detector.setOnGestureListener(listener);
        return detector;
    }
}

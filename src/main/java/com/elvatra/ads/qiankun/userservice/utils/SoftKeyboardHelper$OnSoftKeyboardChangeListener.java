package com.elvatra.ads.qiankun.userservice.utils;

import android.graphics.Rect;

/**
 * 软键盘弹起、收起监听器
 *
 */
public interface SoftKeyboardHelper$OnSoftKeyboardChangeListener {

    /**
     *
     *
     * @param activityRect
     * @param keyboardHeight 键盘高度
     */
    void keyBoardShow(Rect activityRect, int keyboardHeight);

    /**
     *
     *
     * @param activityRect
     * @param keyBoardHeight 键盘高度
     */
    void keyBoardHide(Rect activityRect, int keyBoardHeight);
}

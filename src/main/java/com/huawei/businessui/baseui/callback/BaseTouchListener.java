/*
 * Records the view's x position when a touch goes down, and on release calls onChange only if the
 * view has moved by no more than its measured width. Every touch event is consumed.
 */
package com.huawei.businessui.baseui.callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * 基础的多列表界面的触摸监听封裝类（需要结合左右滑动切换）
 *
 */
public abstract class BaseTouchListener implements View.OnTouchListener {
    /**
     * 初始的横坐标
     */
    private float translationX = 0;

    /**
     * 状态发生改变时需要实现
     */
    public abstract void onChange();

    /**
     * 通过触摸滑动的事件来改变视图顺序状态
     *
     * @param view 当前点击的按钮view
     * @param event 左右或上下的滑动事件
     * @return 返回true
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            translationX = view.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with a width of 200, a down at x=0 and an up at x=150 gives 150 ≤ 200, so
            // onChange fires; an up at x=250 does not.
            if (Math.abs(translationX - view.getX()) <= view.getMeasuredWidth()) {
                onChange();
            }
        }
        return true;
    }
}

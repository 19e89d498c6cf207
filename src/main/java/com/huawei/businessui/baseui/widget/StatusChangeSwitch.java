package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;

/**
 * 设置点击事件时先设置一个触摸事件，在手指抬起且移动距离不超过控件宽度时再设置点击事件。
 *
 */
public class StatusChangeSwitch extends Switch {
    private float translationX = 0;

    public StatusChangeSwitch(Context context) {
        this(context, null);
    }

    public StatusChangeSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * StatusChangeSwitch
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public StatusChangeSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnClickListener(@Nullable final View.OnClickListener l) {
        setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                translationX = view.getX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // view.getX() is the view's position in its parent, not the touch point, so this
                // only compares how far the view itself moved.
                if (Math.abs(translationX - view.getX()) <= getMeasuredWidth()) {
                    StatusChangeSwitch.super.setOnClickListener(l);
                }
            }
            // Returning true consumes every touch event here.
            return true;
        });
    }
}

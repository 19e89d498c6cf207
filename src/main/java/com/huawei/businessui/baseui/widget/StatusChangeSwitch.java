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
                translationX = motionEvent.getRawX();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // motionEvent.getRawX() is the touch point on screen, so this compares how far
                // the finger moved between press and release.
                if (Math.abs(translationX - motionEvent.getRawX()) <= getMeasuredWidth()) {
                    StatusChangeSwitch.super.setOnClickListener(l);
                }
            }
            // Returning false lets the switch handle the touch itself.
            return false;
        });
    }
}

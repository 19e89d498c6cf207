// Stand-in for com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar of the Huawei UIKit (not served by any
// registry): the UIKit progress bar with a flicker switch, which pulses the bar's alpha while it is on.
package com.huawei.uikit.phone.hwprogressbar.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class HwProgressBar extends com.huawei.uikit.hwprogressbar.widget.HwProgressBar {
    private ObjectAnimator flicker;

    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts or stops the flicker (a repeating alpha pulse); stopping restores full opacity. */
    public void setFlickerEnable(boolean enable) {
        if (enable) {
            if (flicker == null) {
                flicker = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
                flicker.setDuration(800);
                flicker.setRepeatMode(ValueAnimator.REVERSE);
                flicker.setRepeatCount(ValueAnimator.INFINITE);
                flicker.start();
            }
        } else if (flicker != null) {
            flicker.cancel();
            flicker = null;
            setAlpha(1f);
        }
    }
}

/*
 * AppCompatSeekBar with just the code and XML-inflation constructors; it adds no behaviour of its
 * own.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The slider under the slide captcha.
 */
public class SlidingSeekBar extends AppCompatSeekBar {
    public SlidingSeekBar(Context context) {
        super(context);
    }

    public SlidingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

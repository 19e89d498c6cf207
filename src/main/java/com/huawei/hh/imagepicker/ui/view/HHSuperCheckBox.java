/*
 * The picker's selection check box: an AppCompatCheckBox with no added behaviour, offering the
 * three standard view constructors for use in code or in layouts.
 */
package com.huawei.hh.imagepicker.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The picker's selection check box.
 */
public class HHSuperCheckBox extends AppCompatCheckBox {
    public HHSuperCheckBox(Context context) {
        super(context);
    }

    public HHSuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HHSuperCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

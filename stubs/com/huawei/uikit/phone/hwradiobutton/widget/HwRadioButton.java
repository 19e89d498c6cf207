// Stand-in for com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton of the Huawei UIKit (not served by any registry): a plain androidx.appcompat.widget.AppCompatRadioButton so layouts inflate it and bindings find it.
package com.huawei.uikit.phone.hwradiobutton.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public HwRadioButton(Context context) {
        super(context);
    }

    public HwRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

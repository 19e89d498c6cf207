// Stand-in for com.huawei.uikit.hwswitch.widget.HwSwitch of the Huawei UIKit (not served by any registry): a plain androidx.appcompat.widget.SwitchCompat so layouts inflate it and bindings find it.
package com.huawei.uikit.hwswitch.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwSwitch extends androidx.appcompat.widget.SwitchCompat {
    public HwSwitch(Context context) {
        super(context);
    }

    public HwSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

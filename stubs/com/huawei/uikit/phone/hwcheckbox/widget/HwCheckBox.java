// Stand-in for com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox of the Huawei UIKit (not served by any registry): a plain androidx.appcompat.widget.AppCompatCheckBox so layouts inflate it and bindings find it.
package com.huawei.uikit.phone.hwcheckbox.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public HwCheckBox(Context context) {
        super(context);
    }

    public HwCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for com.huawei.uikit.hwtextview.widget.HwTextView of the Huawei UIKit (not served by any registry): a plain androidx.appcompat.widget.AppCompatTextView so layouts inflate it and bindings find it.
package com.huawei.uikit.hwtextview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwTextView extends androidx.appcompat.widget.AppCompatTextView {
    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for com.huawei.uikit.hwunifiedinteract.widget.HwGenericEventDetector of the Huawei UIKit (not served by
// any registry): only its scroll listener type, which the code implements.
package com.huawei.uikit.hwunifiedinteract.widget;

import android.view.MotionEvent;

public final class HwGenericEventDetector {
    private HwGenericEventDetector() {
    }

    /** A generic (wheel or crown) scroll; answers whether it was used. */
    public interface OnScrollListener {
        boolean onScrollBy(float scrollX, float scrollY, MotionEvent motionEvent);
    }
}

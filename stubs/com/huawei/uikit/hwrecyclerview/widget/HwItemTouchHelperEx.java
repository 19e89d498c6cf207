// Stand-in for com.huawei.uikit.hwrecyclerview.widget.HwItemTouchHelperEx of the Huawei UIKit (not served by any
// registry): AndroidX's ItemTouchHelper with the reference-layout check d.
package com.huawei.uikit.hwrecyclerview.widget;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public class HwItemTouchHelperEx extends ItemTouchHelper {
    public HwItemTouchHelperEx(Callback callback) {
        super(callback);
    }

    /** A reference item's layout needs a refresh only while the item is on screen. */
    public static boolean d(HwItemTouchHelperEx helper, View reference) {
        return reference != null && reference.isAttachedToWindow();
    }
}

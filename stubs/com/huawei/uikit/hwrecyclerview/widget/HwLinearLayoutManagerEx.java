// Stand-in for com.huawei.uikit.hwrecyclerview.widget.HwLinearLayoutManagerEx of the Huawei UIKit (not served by
// any registry): AndroidX's LinearLayoutManager with the UIKit reference-item listener type.
package com.huawei.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HwLinearLayoutManagerEx extends LinearLayoutManager {
    /** Asked whether the layout of a reference item must be refreshed. */
    public interface OnReferenceItemListener {
        boolean isNeedRefreshReferenceLayout(View reference);
    }

    public HwLinearLayoutManagerEx(Context context) {
        super(context);
    }
}

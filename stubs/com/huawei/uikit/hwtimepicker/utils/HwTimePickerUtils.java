// Stand-in for com.huawei.uikit.hwtimepicker.utils.HwTimePickerUtils of the Huawei UIKit (not served by any
// registry): the multi-window check of the time picker.
package com.huawei.uikit.hwtimepicker.utils;

import android.app.Activity;
import android.content.Context;

public final class HwTimePickerUtils {
    private HwTimePickerUtils() {
    }

    /** Whether the context is an activity shown in multi-window mode. */
    public static boolean isMultiWindowActivity(Context context) {
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }
}
